/*
 * Sends the logout request from a background thread, mapping a forced logout to request type 1 and
 * a normal one to type 2.
 */
package app.account;

public class LogoutRunnable implements Runnable {
  public final AccountManagerImpl manager;

  public final boolean forceLogout;

  public LogoutRunnable(AccountManagerImpl manager, boolean forceLogout) {
    this.manager = manager;
    this.forceLogout = forceLogout;
  }

  @Override
  public void run() {
    int type;
    if (forceLogout) {
      type = 1;
    } else {
      type = 2;
    }
    manager.sendRequest(type);
  }
}
