// Stand-in for the native body encryptor (com.bytedance.frameworks.encryptor, not served by any
// registry). The native library is not part of this build, so g encrypts nothing and answers
// null, which means "could not encrypt".
package com.bytedance.frameworks.encryptor;

public class EncryptorUtil {
    public static byte[] g(byte[] content, int keyId) {
        return null;
    }
}
