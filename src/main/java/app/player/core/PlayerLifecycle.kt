package app.player.core

/**
 * Lifecycle hooks invoked at points of player state transitions.
 */
interface PlayerLifecycle {

    fun onPrepare()

    fun onStart()

    fun onRelease()

    /**
     * Associates a player instance with this lifecycle object.
     *
     * @param player the owning [MediaPlayerManager]
     */
    fun attachPlayer(player: MediaPlayerManager?)
}
