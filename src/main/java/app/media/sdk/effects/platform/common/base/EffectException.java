package app.media.sdk.effects.platform.common.base;

/**
 * Error of an effect request: a code, a message and, where one was thrown, the cause.
 */
public class EffectException {
    public int errorCode;
    public String msg;
    public Exception exception;

    public EffectException(int errorCode) {
        this(errorCode, null);
    }

    public EffectException(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public EffectException(Exception exception) {
        this(-1, exception == null ? null : exception.getMessage());
        this.exception = exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "EffectException{errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
