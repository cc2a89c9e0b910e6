/*
 * Contract for supplying header data as one string on request.
 */
package app.deviceparams.common;

public interface HeaderProvider {
    String getHeaderData();
}
