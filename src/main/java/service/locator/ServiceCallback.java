/*
 * Listener told with the service instance when ServiceManager first stores it through putService.
 */
package service.locator;

public interface ServiceCallback<T> {
    void onCreated(T t);
}
