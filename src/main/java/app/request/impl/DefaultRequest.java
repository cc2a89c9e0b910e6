/*
 * Provides a shared instance that is created on the first getInstance call, when the nested holder
 * class is initialized.
 */
package app.request.impl;

public class DefaultRequest extends NetworkMonitor {

    public DefaultRequest() {
        super();
    }

    public static DefaultRequest getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final DefaultRequest INSTANCE = new DefaultRequest();
    }

}
