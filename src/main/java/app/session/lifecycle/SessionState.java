/*
 * Single readiness query; implementations report whether they are ready.
 */
package app.session.lifecycle;

public interface SessionState {

    boolean isReady();
}
