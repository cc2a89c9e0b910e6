package app.solbevik

/**
 *应用异常捕获配置
 */
data class NpthConfig(
    val javaCrash: Boolean= true,
    val nativeCrash: Boolean=true,
    val anr: Boolean=true
)
