/*
 * Callback offered each uncaught throwable; returning true marks it handled.
 */
package crash.handler;

/**
 * 异常捕获处理
 */
public interface ExceptionConsumer {
    boolean consume(Thread thread, Throwable ex) throws Throwable;
}
