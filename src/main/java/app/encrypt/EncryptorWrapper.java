/*
 * Forwards content and keyId unchanged to EncryptorUtil.g and returns its result; enabled is never
 * read here.
 */
package app.encrypt;

import com.bytedance.frameworks.encryptor.EncryptorUtil;

public class EncryptorWrapper {
    public static volatile boolean enabled = true;

    public static byte[] encryptBytes(byte[] content, int keyId) {
        return EncryptorUtil.g(content, keyId);
    }
}
