package app.platform.throttle;

/** A call that holds resources until its response has been read; finish() lets them go. */
public interface FinishableCall {

    void finish();
}
