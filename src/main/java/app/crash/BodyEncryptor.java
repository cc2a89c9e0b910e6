/*
 * Contract for turning a request body, given its content encoding, into a string.
 */
package app.crash;

public interface BodyEncryptor {

    String encrypt(String contentEncoding, byte[] body);
}
