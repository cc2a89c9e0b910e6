/*
 * Supplies fixed defaults for the MelveRen dependency hooks: constant host prefix, host suffix and
 * device id strings, a host-to-name map, a DNS domain list, and an application context taken from
 * the RPC service context. The stats, event, log and exception hooks do nothing. The provider,
 * location and fetch hooks return null or 0 without reading their arguments, so any default value
 * passed to them is ignored.
 */
package app.network.melveren;

import android.content.Context;
import android.location.Address;

import rpc.client.RpcClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import melveren.init.MelveRenDepend;

/**
 * Default MelveRenDepend implementation, used when the host app has not set one.
 */
public class MelverenDependency implements MelveRenDepend {

    public MelverenDependency() {
    }

    /**
     * Always true, so MelveRen is never reported as disabled while this default is installed.
     */
    @Override
    public boolean isMelveRenEnabled() {
        return true;
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than whatever context the RPC service context holds.
        return RpcClient.getServiceContext().getApplicationContext().getApplicationContext();
    }

    @Override
    public String getApiHostPrefix() {
        return "ib";
    }

    @Override
    public String getHostSuffix() {
        return ".service.example";
    }

    @Override
    public String getDeviceId() {
        return "service.example";
    }

    @Override
    public Map<String, String> getCommonParams() {
        // A new map is built on every call, so a caller that changes it affects no other caller.
        // Each key is a full host and each value is the part before its first dot, e.g.
        // "log.service.example" maps to "log".
        Map<String, String> urlMap = new HashMap<>();
        urlMap.put("ib.service.example", "ib");
        urlMap.put("log.service.example", "log");
        urlMap.put("security.service.example", "security");
        urlMap.put("ichannel.service.example", "ichannel");
        urlMap.put("isub.service.example", "isub");
        urlMap.put("mon.service.example", "mon");
        return urlMap;
    }

    @Override
    public String[] getDnsServers() {
        // A fresh array is returned on each call, so a caller may modify it without affecting
        // later callers.
        String[] domain = {"dm.news.example", "dm.company.example", "dm.static.example"};
        return domain;
    }

    @Override
    public String fetchResponse(int code, String response) throws Exception {
        return null;
    }

    @Override
    public void sendStats(Context context, JSONObject obj) {

    }

    @Override
    public int reportException(Throwable throwable, String[] filterUrl) {
        return 0;
    }

    @Override
    public void sendEvent(Context context, String tag, String label, JSONObject jsonObject) {

    }

    @Override
    public void sendLog(String event, JSONObject jsonObject) {

    }

    @Override
    public int getProviderInt(Context context, String key, int defaultValue) {
        // Returns 0 rather than defaultValue, whatever key is asked for.
        return 0;
    }

    @Override
    public String getProviderString(Context context, String key, String defaultValue) {
        // Returns null rather than defaultValue, whatever key is asked for.
        return null;
    }

    @Override
    public void saveMapToProvider(Context context, Map<String, ?> map) {

    }

    @Override
    public Address getLocation(Context context) {
        return null;
    }
}
