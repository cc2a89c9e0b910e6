package bridge.config

/**
 * The UrlChecker the bridge asks whether a page may use non-public methods.
 */
object UrlCheckerHolder {
    @JvmStatic
    var urlChecker: UrlChecker? = UrlChecker()
}
