/*
 * A one-method interface exposing abort(), with no arguments or result.
 */
package net.ixredor;

public interface Abortable {
    void abort();
}
