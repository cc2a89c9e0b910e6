/*
 * Declares an empty public class in this package, with no members.
 */
package rpc.client;

public class NoOpHolder {
}
