/*
 * Static per-appId tables of Sender and RetryGate, where a later register call replaces the
 * earlier entry. isAllowed rejects an empty type, then rejects while the gate reports crash
 * backoff, and otherwise defers to gate.allowSend.
 */
package app.monitor.report;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按appId管理发送器和发送闸门
 */
public class SenderRegistry {

    public static ConcurrentHashMap<String, Sender> senders = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<String, RetryGate> gates = new ConcurrentHashMap<>();

    public static boolean isAllowed(String appId, String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // A gate must be registered for this appId first, and ConcurrentHashMap.get throws
        // NullPointerException for a null appId.
        RetryGate gate = gates.get(appId);
        if (gate.isCrashBackoff()) {
            return false;
        }
        return gate.allowSend(type);
    }

    public static void registerSender(String appId, Sender sender){
        senders.put(appId, sender);
    }

    public static Sender getSender(String appId){
        return senders.get(appId);
    }

    public static void registerGate(String appId, RetryGate gate) {
        gates.put(appId, gate);
    }

}
