/*
 * Declares one release method, taking no arguments and returning nothing.
 */
package net.valvodex.http;

public interface Releasable {

    void release();

}
