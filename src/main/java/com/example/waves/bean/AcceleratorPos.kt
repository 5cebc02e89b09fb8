package com.example.waves.bean

/**
 * The places an ad is shown; acceleratorName is the position's key in the remote config and in the log.
 */
enum class AcceleratorPos(val acceleratorName: String) {
    CONNECT("connect"), HOME("home"), BACK("back"), SERVER("server"), RESULT("result")
}
