/*
 * Declares an empty marker interface with no methods to implement.
 */
package apm.ensure;

public interface BaseMarker {
}
