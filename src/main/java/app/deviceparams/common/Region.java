package app.deviceparams.common;

/**
 * The service region the event log registers the device in.
 */
public enum Region {
    CHINA,
    SINGAPORE,
    AMERICA
}
