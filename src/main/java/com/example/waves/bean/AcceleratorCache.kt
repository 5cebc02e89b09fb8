package com.example.waves.bean

/**
 * A loaded ad waiting to be shown; advertise is the ad object of its type.
 */
class AcceleratorCache(
    val advertise: Any,
    val source: String,
    val pid: String,
    val type: String,
    val priority: Int
)
