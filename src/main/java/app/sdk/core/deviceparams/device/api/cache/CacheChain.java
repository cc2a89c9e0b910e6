package app.sdk.core.deviceparams.device.api.cache;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * The id cache link kept in the user data of the app's system account, once an account is bound;
 * without one it stores nothing and only passes requests on.
 */
public class CacheChain extends CacheHandler {

    private final Context mContext;
    private volatile Account mAccount;

    public CacheChain(Context context) {
        mContext = context;
    }

    public void setAccount(Account account) {
        mAccount = account;
    }

    @Override
    protected String get(String key) {
        Account account = mAccount;
        if (account == null) {
            return null;
        }
        try {
            return AccountManager.get(mContext).getUserData(account, key);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void put(String key, String value) {
        Account account = mAccount;
        if (account == null) {
            return;
        }
        try {
            AccountManager.get(mContext).setUserData(account, key, value);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void remove(String key) {
        put(key, null);
    }
}
