package app.applog.config

/**
 * Defaults: crash reporting off, Google ad ID on, names empty, etHost null.
 */
data class AppLogConfig(
    val reportCrash: Boolean = false,
    val useGoogleAdId: Boolean = true,
    val language: String = "",
    val region: String = "",
    val dBName: String = "",
    val sPName: String = "",
    val encryptCountSPName: String = "",
    val autoActiveUser: Boolean = false,
    val etHost: String? = null
)
