package app.deviceparams.util;

/**
 * Tells whether a stored id can be used: 13 to 128 characters of letters, digits and '-', and not
 * only zeros and dashes.
 */
public final class IdValidator {

    private IdValidator() {
    }

    public static boolean isValid(String id) {
        if (id == null) {
            return false;
        }
        int length = id.length();
        if (length < 13 || length > 128) {
            return false;
        }
        boolean meaningful = false;
        for (int i = 0; i < length; i++) {
            char c = id.charAt(i);
            boolean ok = (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '-';
            if (!ok) {
                return false;
            }
            if (c != '0' && c != '-') {
                meaningful = true;
            }
        }
        return meaningful;
    }
}
