/*
 * Empty marker interface; it declares no methods, fields or constants.
 */
package app.ui.outline;

public interface OutlineMarker {
}
