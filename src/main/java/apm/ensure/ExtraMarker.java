/*
 * Declares another empty marker interface with no methods.
 */
package apm.ensure;

public interface ExtraMarker {
}
