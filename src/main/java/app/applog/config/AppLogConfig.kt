package app.applog.config

/**
 * Defaults: crash reporting off, Google ad ID on, names empty, logViewUrl null.
 */
data class AppLogConfig(
    val isReportCrash: Boolean = false,
    val useGoogleAdId: Boolean = true,
    val displayLanguage: String = "",
    val country: String = "",
    val dbName: String = "",
    val spName: String = "",
    val encryptCountKey: String = "",
    val isAutoActiveUser: Boolean = false,
    val logViewUrl: String? = null
)
