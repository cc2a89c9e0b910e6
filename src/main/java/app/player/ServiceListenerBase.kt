package app.player

/**
 * Base class for [PlaybackListener] implementations.
 */
abstract class ServiceListenerBase : PlaybackListener
