package app.platform.throttle.interceptor;

/**
 * A hook a transport can be given for its requests. The HTTP stack here calls no hook methods, so
 * an interceptor only marks what was registered.
 */
public interface Interceptor {
}
