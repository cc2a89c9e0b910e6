package core.provider;

/**
 * The app-wide provider held by ExAppContext; screens unregister themselves from it when they are
 * destroyed.
 */
public interface AppProvider {

    void unregister(Object owner);
}
