/*
 * Declares an empty public class with no fields or methods.
 */
package app.media.frame;

public class FrameMarker {
}
