package app.stat.scene

/**
 * scene signature.
 */
interface SceneInfo {
    val mainScene: String
    val subScene: String
    /**
     * Joins with a dot, e.g. main scene "feed" and sub scene "load" give "feed.load".
     */
    val scene: String
        get() = "$mainScene.$subScene"
}
