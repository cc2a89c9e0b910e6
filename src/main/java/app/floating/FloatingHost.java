package app.floating;

/**
 * Marker interface; implemented by FloatingWindowManager.
 */
public interface FloatingHost {

}
