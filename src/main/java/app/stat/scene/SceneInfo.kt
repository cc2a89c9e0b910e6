package app.stat.scene

/**
 * scene signature.
 */
typealias SceneInfo = com.stat.quality.scene.api.IUserScene
