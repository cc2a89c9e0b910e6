package melveren.init.request;

/**
 * A slot through which a caller reaches a call while it runs (see CallWrapper).
 */
public interface CallHandle {
}
