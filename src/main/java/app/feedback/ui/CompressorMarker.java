/*
 * An empty public class in the feedback UI package, with no fields, methods or behavior.
 */
package app.feedback.ui;

public class CompressorMarker {
}
