/*
 * Handler on the given Looper that delivers manager messages to callbacks on that thread. Code
 * 1003 goes to manager.dispatchResponse. Code 1011 calls onSuccess with a Bundle, as TokenCallback
 * posts it, and 1012 calls onFailure with an AuthResult. Once manager.canceled is true, every
 * incoming message is dropped.
 */
package app.auth.request.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.auth.request.result.AuthResult;
import app.auth.request.result.ResultCallback;

public class OneClickResultHandler extends Handler {
    private final OneClickManager manager;

    public OneClickResultHandler(OneClickManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if(manager.canceled) {
            return;
        }
        CallbackResponse report = null;
        // An obj that is not a CallbackResponse leaves report null; 1003 still forwards that null,
        // while 1011 and 1012 then do nothing.
        if (msg.obj != null && (msg.obj instanceof CallbackResponse)) {
            report = (CallbackResponse) msg.obj;
        }
        switch (msg.what) {
            case 1003:
                manager.dispatchResponse(report);
                break;
            case 1011:
                if (report != null) {
                    ResultCallback callback = report.mCallback;
                    Object obj = report.response;
                    // The payload type must match the code, so a 1011 whose response is not a
                    // Bundle, or a 1012 without an AuthResult, is silently skipped.
                    if (callback != null && obj instanceof Bundle) {
                        callback.onSuccess((Bundle) obj);
                    }
                }
                break;
            case 1012:
                if (report != null) {
                    ResultCallback callback = report.mCallback;
                    Object obj = report.response;
                    if (callback != null && obj instanceof AuthResult) {
                        callback.onFailure((AuthResult) obj);
                    }
                }
                break;
        }
    }
}
