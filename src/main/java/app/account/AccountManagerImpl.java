/*
 * Keeps the signed-in account's state in memory, persists it to a key-value store and tells
 * listeners when it changes. loadSession reads the store once, repairs a login flag that disagrees
 * with the uid, and restores the session cookie and the AppLog identity. saveSession writes the
 * fields back. Network results arrive as messages on the main-thread WeakHandler, and handleMsg
 * routes them to handleLoginResult, handleError, dispatchResult or logout handling, which update
 * fields and notify the StatusCallback or BundleCallback listeners. Logout sends its request from
 * a background executor through LogoutRunnable. The response callback posts back to the handler,
 * which clears the local session and posts a StatusResult event.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ex.account.R;
import com.ss.android.ex.account.model.CommonUserAuthInfo;
import com.ss.android.ex.apputil.ExAppUtil;

import account.callback.AuthCallback;
import account.callback.BundleCallback;
import account.callback.StatusCallback;
import account.result.StatusResult;
import account.user.UserParser;
import app.autodispose.ExAppContext;
import app.executor.ExecutorFactory;
import app.log.AppLogger;
import app.prefs.BasePrefs;
import app.toast.util.WeakIterableSet;
import org.greenrobot.eventbus.EventBus;
import network.api.client.NetworkClient;
import network.api.request.ApiResponse;
import network.api.request.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements WeakHandler.IHandler so that messages sent to mHandler are delivered to handleMsg.
 */
public class AccountManagerImpl
    implements WeakHandler.IHandler {

  private static final String TAG = "ExAccountManagerImpl";

  /**
   * Volatile so that the double-checked locking in instance() never sees a partly built object.
   */
  public static volatile AccountManagerImpl sInstance = null;
  public final Context mContext;
  public boolean loggedIn = false;
  public long mUserId = 0; // 已登录用户的uid
  public String userIdStr = "";
  public String userName = "";
  public String mobileMaskNo = "";
  public int countryCode = 0;
  public boolean hasPassword = false;
  public boolean userVerified = false;
  public boolean newUser = false;
  public String sessionKey = "";
  /**
   * Session id written into the WebView cookie by loadSession and emptied when the user is signed
   * out.
   */
  public String mSession = "";
  /**
   * Incremented by loadSession and by clearLocalSession; handleMsg (1001) and handleError (105)
   * copy it into sessionSnapshot.
   */
  public int sessionVersion = 0;
  /**
   * Set to -1 whenever a login result or an error message reaches handleMsg.
   */
  public int pendingType = 0;
  public int sessionSnapshot = 0;
  public CommonUserAuthInfo authInfo;
  public String errorTip;
  public int loginMethod;

  public long lastSaveTime = 0L;
  public long lastActiveTime = 0L;

  public final BasePrefs store;
  /**
   * Iterated by notifyListeners, which skips null entries.
   */
  public WeakIterableSet<StatusCallback> mListeners = new WeakIterableSet<StatusCallback>();
  public WeakIterableSet<BundleCallback> sessionListeners = new WeakIterableSet<>();
  public AuthCallback callback = null;
  /**
   * Bound to the main looper, so handleMsg runs on the main thread whichever thread sends the
   * message.
   */
  public final WeakHandler mHandler;
  public boolean loaded;

  /**
   * Keeps only the application context, so the singleton does not hold an Activity; loaded starts
   * false so that the first loadSession reads the store.
   */
  public AccountManagerImpl(Context context) {
    mHandler = new WeakHandler(Looper.getMainLooper(), this);
    mContext = context.getApplicationContext();
    loaded = false;
    store = new BasePrefs("ex.kevaStore.account");
  }

  /**
   * Lazily creates the singleton under a class lock. In debug builds, a call from a process other
   * than the main one throws before the instance is built.
   */
  public static AccountManagerImpl instance() {
    if (sInstance == null) {
      synchronized (AccountManagerImpl.class) {
        if (sInstance == null) {
          if (Logger.debug() && !ExAppUtil.isMainProcess(ExAppContext.getContext())) {
            Logger.throwException(new RuntimeException(
                "ExAccountManagerImpl.instance() can not be called in the non-main process."));
          }
          sInstance = new AccountManagerImpl(ExAppContext.getContext());
        }
      }
    }
    return sInstance;
  }

  public void setCallback(AuthCallback callback) {
    this.callback = callback;
  }

  /**
   * Runs once per instance: loaded is set before any read, so later calls return at once.
   */
  public void loadSession(@NonNull Context context) {
    if (loaded) {
      return;
    }
    loaded = true;
    loggedIn = store.getBoolean("is_login", false);
    mUserId = store.getLong("user_id", 0L);
    userIdStr = store.getString("user_id_str", "");
    userName = store.getString("user_name", "");
    mobileMaskNo = store.getString("mobile_mask_no", "");
    countryCode = store.getInt("country_code", 0);
    hasPassword = store.getBoolean("has_password", false);
    userVerified = store.getBoolean("user_verified", false);
    newUser = store.getBoolean("is_new_user", false);
    sessionKey = store.getString("session_key", "");
    loginMethod = store.getInt("user_login_method", 0);

    // Keeps the flag and the uid consistent, e.g. is_login true with user_id 0 becomes logged out,
    // and is_login false with user_id 42 resets the uid to 0.
    if (loggedIn && mUserId <= 0) {
      // bad session
      mUserId = 0;
      loggedIn = false;
    } else if (!loggedIn && mUserId > 0) {
      // bad session
      mUserId = 0;
    }
    sessionVersion++;

    // Auth info is stored as a JSON string; an empty string or malformed JSON both leave authInfo
    // null.
    String authInfoStore = store.getString("user_auth_info", "");
    if (!TextUtils.isEmpty(authInfoStore)) {
      try {
        authInfo = CommonUserAuthInfo.extractFromJson(new JSONObject(authInfoStore));
      } catch (JSONException e) {
        e.printStackTrace();
        authInfo = null;
      }
    } else {
      authInfo = null;
    }

    mSession = store.getString("session", "");
    AppLogger.debug(TAG, "loadSession: " + !TextUtils.isEmpty(mSession));
    if (!TextUtils.isEmpty(mSession)) {
      // Locale.US keeps the day and month names in the cookie's expires date in English whatever
      // the device locale is.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'",
          Locale.US);
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      // cookie expires in 30 days
      Date date = new Date(System.currentTimeMillis() + 2592000000L);
      String cookieStr =
          "sessionid=" + mSession + "; Domain=.sessionhost.example; expires=" + simpleDateFormat.format(
              date) + "; Max-Age=2591999; Path=/; Secure";
      String url = "https://i.sessionhost.example/";
      // Any failure from CookieManager is swallowed so that loading the session still finishes.
      try {
        CookieManager.getInstance().setCookie(url, cookieStr);
      } catch (Throwable e) {
      }
    }
    // AppLog is given the uid and session key only when a positive uid was loaded.
    if (mUserId > 0) {
      AppLog.setUserId(mUserId);
      AppLog.setSessionKey(sessionKey);
    }
  }

  /**
   * Only a logged-in state is wiped, persisted and stripped of cookies. With sendNotify, message
   * 1000 is sent even when already logged out, and its arg1 of 0 makes handleMsg report success to
   * the listeners.
   */
  public final void clearLocalSession(boolean sendNotify) {
    if (loggedIn) {
      loggedIn = false;
      mUserId = 0;
      userIdStr = "";
      sessionKey = "";
      mSession = "";
      AppLog.setUserId(mUserId);
      AppLog.setSessionKey(sessionKey);
      userName = "";
      mobileMaskNo = "";
      countryCode = 0;
      hasPassword = false;
      userVerified = false;
      newUser = false;
      sessionVersion++;
      authInfo = null;
      // Writes the cleared fields so that the next loadSession starts logged out.
      saveSession(mContext);
      ExAppUtil.clearCookies();
    }
    if (sendNotify) {
      mHandler.sendEmptyMessage(1000);
    }
  }

  /**
   * Writes every account field except sessionVersion and the snapshot values. A null authInfo is
   * stored as an empty string, which loadSession reads back as null.
   */
  public void saveSession(@NonNull Context context) {
    store.save("session", mSession);
    store.save("is_login", loggedIn);
    store.save("user_id", mUserId);
    store.save("user_id_str", userIdStr);
    store.save("user_name", userName);
    store.save("mobile_mask_no", mobileMaskNo);
    store.save("country_code", countryCode);
    store.save("has_password", hasPassword);
    store.save("user_verified", userVerified);
    store.save("is_new_user", newUser);
    store.save("session_key", sessionKey);
    store.save("user_auth_info", authInfo != null ? authInfo.toJson() : "");
    store.save("user_login_method", loginMethod);
  }

  /**
   * Each non-null BundleCallback gets onResult, and on success also gets onExtra(null).
   */
  public final void dispatchResult(boolean success, int errorCode, String errorTip) {
    for (BundleCallback callback : sessionListeners) {
      if (callback != null) {
        callback.onResult(success, errorCode, errorTip);
        if (success) {
          callback.onExtra(null);
        }
      }
    }
  }

  /**
   * Compares each parsed field with the current one and sets changed only on a real difference, so
   * the store is rewritten only when needed. A positive uid signs the user in. A non-positive uid
   * signs a logged-in user out and counts as failure. Any other payload also counts as failure.
   * Listeners always receive msg.what, 1001 from handleMsg, as the message.
   */
  public void handleLoginResult(@NonNull Message msg) {
    lastActiveTime = System.currentTimeMillis();
    boolean changed = false, success = true;
    if (msg.obj instanceof UserParser.UserInfo) {
      UserParser.UserInfo userInfo = (UserParser.UserInfo) msg.obj;
      if (userInfo.userId > 0) {
        if (!this.loggedIn) {
          this.loggedIn = true;
          changed = true;
        }
        if (this.mUserId != userInfo.userId) {
          this.mUserId = userInfo.userId;
          AppLog.setUserId(mUserId);
          changed = true;
        }

        if (!TextUtils.equals(this.userIdStr, userInfo.userIdStr)) {
          this.userIdStr = userInfo.userIdStr;
          changed = true;
        }

        if (!TextUtils.equals(this.userName, userInfo.userName)) {
          this.userName = userInfo.userName;
          changed = true;
        }

        if (!TextUtils.equals(this.mobileMaskNo, userInfo.mobile)) {
          this.mobileMaskNo = userInfo.mobile;
          changed = true;
        }

        if (this.countryCode != userInfo.countryCode) {
          this.countryCode = userInfo.countryCode;
          changed = true;
        }

        if (this.hasPassword != userInfo.hasPassword) {
          this.hasPassword = userInfo.hasPassword;
          changed = true;
        }

        if (this.userVerified != userInfo.userVerified) {
          this.userVerified = userInfo.userVerified;
          changed = true;
        }

        if (this.newUser != userInfo.newUser) {
          this.newUser = userInfo.newUser;
          changed = true;
        }

        if (!TextUtils.equals(this.sessionKey, userInfo.sessionKey)) {
          this.sessionKey = userInfo.sessionKey;
          changed = true;
        }

        if (!Objects.equals(this.authInfo, userInfo.userAuthInfo)) {
          this.authInfo = userInfo.userAuthInfo;
          changed = true;
        }

        this.loggedIn = true;
      } else if (this.loggedIn) {
        this.loggedIn = false;
        this.mUserId = 0L;
        AppLog.setUserId(mUserId);
        this.mSession = "";
        this.userIdStr = "";
        this.userName = "";
        this.mobileMaskNo = "";
        this.countryCode = 0;
        this.hasPassword = false;
        this.userVerified = false;
        this.newUser = false;
        this.sessionKey = "";
        this.authInfo = null;
        changed = true;
        success = false;
      } else {
        success = false;
      }
    } else {
      success = false;
    }
    // The session key reaches AppLog only when something changed; the uid was already pushed when
    // it changed.
    if (changed) {
      saveSession(mContext);
      AppLog.setSessionKey(sessionKey);
    }
    notifyListeners(success, msg.what);
  }

  /**
   * Maps the error code in arg1 to a string resource passed to listeners, and unknown codes and 18
   * keep the generic text. Code 105 snapshots the version and clears the session without the extra
   * 1000 message, so listeners receive a single failure. Code 111 only stores the bundle's tip and
   * returns without notifying anyone.
   */
  public final void handleError(Message msg) {
    int error = msg.arg1;
    Bundle bundle = msg.getData();
    int message = R.string.ss_states_fail_unknown;
    switch (error) {
      case 14:
        message = R.string.ss_states_fail_network_timeout;
        break;
      case 15:
        message = R.string.ss_states_fail_network_error;
        break;
      case 12:
        message = R.string.ss_states_fail_no_connection;
        break;
      case 105:
        sessionSnapshot = sessionVersion;
        message = R.string.ss_states_fail_session_expire;
        clearLocalSession(false);
        break;
      case 18:
        break;
      case 111:
        if (bundle != null) {
          errorTip = bundle.getString("bundle_error_tip");
        }
        return;
    }
    notifyListeners(false, message);
  }

  public final void notifyListeners(boolean success, int message) {
    for (StatusCallback listener : mListeners) {
      if (listener != null) {
        listener.onStatus(success, message);
      }
    }
  }

  /**
   * If the request cannot even be started, the throwable becomes a 1018 message with arg1 18 and
   * the type in arg2, the same path as a server failure; the AuthCallback is not called on this
   * path.
   */
  public final void sendRequest(int type) {
    try {
      NetworkClient networkClient = NetworkClient.getInstance(mContext);
      networkClient.execute(new RequestCallback(type));
    } catch (Throwable t) {
      Message msg = mHandler.obtainMessage(1018);
      msg.arg1 = 18;
      msg.obj = t.getMessage();
      msg.arg2 = type;
      mHandler.sendMessage(msg);
    }
  }

  public long getUserId() {
    return mUserId;
  }

  /**
   * For 1000, a positive arg1 is reported as a failure with that message and anything else as
   * success. 1007 takes a String obj as the new user name before dispatching success.
   */
  @Override
  public void handleMsg(Message msg) {
    switch (msg.what) {
      case 1000:
        int message = msg.arg1;
        if (message > 0) {
          notifyListeners(false, message);
        } else {
          notifyListeners(true, 0);
        }
        break;
      case 1001:
        sessionSnapshot = sessionVersion;
        pendingType = -1;
        handleLoginResult(msg);
        break;
      case 1002:
        pendingType = -1;
        handleError(msg);
        break;
      case 1008:
        dispatchResult(false, msg.arg1, (msg.obj instanceof String) ? (String) msg.obj : null);
        break;
      case 1007: {
        Object obj = msg.obj;
        if (obj instanceof String) {
          this.userName = (String)obj;
        }
        dispatchResult(true, 0, null);
        break;
      }
      case 1018: {
        EventBus.getDefault()
            .post(new StatusResult(msg.arg2, false));
        break;
      }
      // logoutAndNotify also enqueues message 1000, so listeners hear of the logout after this
      // event is posted.
      case 1017: {
        logoutAndNotify();
        EventBus.getDefault()
            .post(new StatusResult(msg.arg2, true));
        break;
      }
      default:
        break;
    }
  }

  public boolean isLogin() {
    return loggedIn;
  }

  /**
   * Request type 1 is forced and 2 is normal (see LogoutRunnable); the type comes back in the
   * StatusResult event.
   */
  public void logout(boolean force) {
    lastActiveTime = System.currentTimeMillis();
    ExecutorFactory.getNetwork().execute("LogoutThread", new LogoutRunnable(this, force));
  }

  public String getMobileMaskNo() {
    return mobileMaskNo;
  }

  public String getUserIdStr() {
    return userIdStr;
  }

  public boolean hasPassword() {
    return hasPassword;
  }

  public final void logoutAndNotify() {
    clearLocalSession(true);
  }

  /**
   * Carries the request type into arg2 of the reply message so that the StatusResult event can
   * report it.
   */
  class RequestCallback extends ResponseCallback<ApiResponse> {
    public int type;

    public RequestCallback(int type) {
      this.type = type;
    }

    @Override
    public void onResponse(ApiResponse result) {
      if (result.success) {
        String data = result.getData();
        // The message is only queued here, so the AuthCallback below runs on the response thread
        // before the main thread clears the session.
        Message msg = mHandler.obtainMessage(1017);
        msg.obj = data;
        msg.arg2 = type;
        msg.sendToTarget();
        if (AccountManagerImpl.this.callback != null) {
          AccountManagerImpl.this.callback.onDone();
        }
      } else {
        Message msg = mHandler.obtainMessage(1018);
        msg.arg1 = result.error;
        msg.obj = result.errorMsg;
        msg.arg2 = type;
        mHandler.sendMessage(msg);
        if (AccountManagerImpl.this.callback != null) {
          // A null or empty server message is passed on as an empty string.
          AccountManagerImpl.this.callback.onFail(TextUtils.isEmpty(result.errorMsg) ? "" : result.errorMsg);
        }
      }
    }
  }
}
