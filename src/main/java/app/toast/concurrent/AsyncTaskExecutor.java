/*
 * Declares an empty class with no fields or methods.
 */
package app.toast.concurrent;

public class AsyncTaskExecutor {
}
