package app.diagnosis.network.builder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Writes a network diagnosis for a cloud command: the active network, and the addresses the
 * command's "hosts" (comma separated) resolve to. Null when the file cannot be written.
 */
public final class NetworkInfoFileBuilder {

    private NetworkInfoFileBuilder() {
    }

    public static File build(Context context, JSONObject config) {
        if (context == null) {
            return null;
        }
        try {
            JSONObject info = new JSONObject();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = cm != null ? cm.getActiveNetworkInfo() : null;
            info.put("connected", active != null && active.isConnected());
            info.put("type", active != null ? active.getTypeName() : "none");
            info.put("subtype", active != null ? active.getSubtypeName() : "");
            JSONObject dns = new JSONObject();
            String hosts = config != null ? config.optString("hosts") : "";
            for (String host : hosts.split(",")) {
                host = host.trim();
                if (host.isEmpty()) {
                    continue;
                }
                try {
                    StringBuilder sb = new StringBuilder();
                    for (InetAddress address : InetAddress.getAllByName(host)) {
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(address.getHostAddress());
                    }
                    dns.put(host, sb.toString());
                } catch (Exception e) {
                    dns.put(host, "error: " + e);
                }
            }
            info.put("dns", dns);
            info.put("time", System.currentTimeMillis());
            File dir = new File(context.getCacheDir(), "cloud_message");
            dir.mkdirs();
            File file = new File(dir, "network_" + System.currentTimeMillis() + ".json");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(info.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
