/*
 * Single-method contract that turns request parameters into SerializedData.
 */
package rpc.codec;

public interface Serializer {
   SerializedData serialize() throws Exception;
}
