// Stand-in for the APM "ensure" interface (com.bytedance.services.apm.api, not served by any
// registry): told about states the code should never reach.
package com.bytedance.services.apm.api;

public interface IEnsure {
    void ensureNotReachHere(String message);

    void ensureNotReachHere(Throwable throwable);

    void ensureNotReachHere(Throwable throwable, String message);
}
