/*
 * Keeps at most one process-wide error listener behind a weak reference and passes reported
 * throwables to it. If no listener is set, or it has been garbage-collected, reportError does
 * nothing.
 */
package app.camera;

import java.lang.ref.WeakReference;

public class ErrorReporter {
    public static WeakReference<ErrorListener> errorListener;
    public static void reportError(Throwable throwable){
        ErrorListener errorListener;
        if(ErrorReporter.errorListener == null){
            errorListener = null;
        }else{
            errorListener = ErrorReporter.errorListener.get();
        }
        if(errorListener != null){
            errorListener.onException(throwable);
        }
    }

    public static void setErrorListener(ErrorListener listener) {
        // Passing null clears the listener instead of wrapping null.
        if(listener == null){
            errorListener = null;
        }else{
            errorListener = new WeakReference<>(listener);
        }
    }

    public interface ErrorListener{
        void onException(Throwable e);
    };
}
