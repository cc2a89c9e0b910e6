/*
 * Supplies a service instance; ServiceManager calls it at most once per registration.
 */
package service.locator;

public interface ServiceFactory<T> {
    T create();
}
