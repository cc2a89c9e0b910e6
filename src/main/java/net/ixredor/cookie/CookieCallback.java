package net.ixredor.cookie;

/**
 * Callbacks around cookie initialization.
 */
public final class CookieCallback {

    private CookieCallback() {
    }

    /**
     * Registered while cookies are set up.
     */
    public interface Listener {
    }
}
