package app.sdk;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File-safe names made from any text: the MD5 of the text as 32 lower-case hex digits.
 */
public class HashUtils {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String hashName(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = DIGITS[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = DIGITS[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
