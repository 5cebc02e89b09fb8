package com.example.waves.bean

/**
 * One ad of a position's waterfall, as the remote config lists it.
 */
data class AcceleratorItem(val source: String, val pid: String, val type: String, val priority: Int)
