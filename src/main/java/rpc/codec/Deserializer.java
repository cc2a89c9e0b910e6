/*
 * Single-method contract for decoding a response into an object.
 */
package rpc.codec;

public interface Deserializer {
   Object parser() throws Exception;
}
