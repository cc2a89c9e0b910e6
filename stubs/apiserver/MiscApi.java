// Stand-in API server (stubs/apiserver): the app's calls outside its API service: server settings
// (ServerSettingHelper), the update check (UpdateChecker), the JS bridge privilege config
// (ConfigFetcher / ConfigRequestApi), the HTTP DNS lookup (HostFetchTask), image uploads (feedback
// pictures, avatar), the feedback post and the monitor report upload.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MiscApi {
    private final Store store;
    private final Seed seed;

    MiscApi(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/service/settings/v3", new ApiServer.Handler() {
            public Object handle(Req q) { return settings(q); }
        });
        r.api("/check_version/v6", new ApiServer.Handler() {
            public Object handle(Req q) { return checkVersion(q); }
        });
        r.api("/bridge/config", new ApiServer.Handler() {
            public Object handle(Req q) { return bridgeConfig(q); }
        });
        r.api("/2/data/upload_image", new ApiServer.Handler() {
            public Object handle(Req q) { return uploadImage(q); }
        });
        r.api("/feedback/2/post_message", new ApiServer.Handler() {
            public Object handle(Req q) { return postFeedback(q); }
        });
        r.api("/monitor/collect", new ApiServer.Handler() {
            public Object handle(Req q) { return monitorCollect(q); }
        });
    }

    /** {"message":"success","data":{"settings":{...seed settings...},"vid_info":{},"ctx_infos":"<json>"}} */
    Object settings(Req q) {
        JsonObject settings = seed.settings == null ? new JsonObject() : seed.settings.deepCopy();
        JsonObject ctx = J.o("app", q.str("app", ""), "device_id", q.str("device_id", ""),
                "server_time", System.currentTimeMillis() / 1000);
        return J.o("message", "success", "data", J.o("settings", settings, "vid_info", new JsonObject(),
                "ctx_infos", J.GSON.toJson(ctx)));
    }

    /**
     * The newest version of the seed. When it is newer than the caller's version_code a download
     * URL is given; by default the seed's version is the app's own, so there is no update.
     */
    Object checkVersion(Req q) {
        Seed.Update u = seed.update;
        long current = Math.max(q.num("version_code"), q.num("update_version_code"));
        boolean newer = u.version_code > current;
        return J.o("message", "success", "data", J.o(
                "tip_version_code", u.version_code,
                "tip_version_name", u.version_name,
                "title", u.title,
                "whats_new", u.whats_new,
                "force_update", newer ? u.force_update : 0,
                "download_url", newer ? q.origin + "/media/app/update-" + u.version_code + ".apk" : null));
    }

    /**
     * Bridge privileges of a page host (partner_domain): every listed method for the seed's
     * domains (and their subdomains), the public ones for any other host.
     */
    Object bridgeConfig(Req q) {
        String domain = q.str("partner_domain", "").toLowerCase();
        if (domain.length() == 0) {
            return J.o("message", "error", "data", J.o("description", "partner_domain is required"));
        }
        int colon = domain.indexOf(':');
        if (colon >= 0) domain = domain.substring(0, colon);
        boolean trusted = false;
        for (String d : seed.bridge.domains) {
            if (domain.equals(d) || domain.endsWith("." + d)) trusted = true;
        }
        List<String> calls = trusted ? seed.bridge.call : seed.bridge.public_call;
        return J.o("message", "success", "data", J.o(
                "partner_domain", domain,
                "client_id", q.str("client_id", ""),
                "call", calls,
                "info", trusted ? seed.bridge.info : new JsonArray(),
                "event", trusted ? seed.bridge.event : new JsonArray()));
    }

    /** HTTP DNS: GET /<account>/d?host=<name> answers this server's address for every name. */
    Object httpDns(Req q) {
        String host = q.str("host");
        if (host == null || host.length() == 0) {
            return ApiServer.Raw.json(400, J.o("code", "MissingArgument"));
        }
        JsonArray ips = new JsonArray();
        ips.add("127.0.0.1");
        return J.o("host", host, "ips", ips, "ttl", 300, "origin_ttl", 300);
    }

    /**
     * Multipart "image": {"message":"success","data":{"web_uri","url_list":[{"url"}],"width","height"}};
     * width and height are read from PNG and JPEG data, 0 for other data.
     */
    Object uploadImage(Req q) {
        Req.Part part = q.files.get("image");
        if (part == null && !q.files.isEmpty()) part = q.files.values().iterator().next();
        if (part == null || part.data.length == 0) {
            return J.o("message", "error", "data", J.o("description", "no image part"));
        }
        int[] size = Media.imageSize(part.data);
        Store.ImageUpload up = new Store.ImageUpload();
        up.uri = "upload/" + (store.images.size() + 1);
        up.data = part.data;
        up.contentType = Media.imageType(part.data);
        up.width = size[0];
        up.height = size[1];
        store.images.put(up.uri, up);
        JsonArray urls = new JsonArray();
        urls.add(J.o("url", q.origin + "/img/" + up.uri));
        return J.o("message", "success", "data", J.o("web_uri", up.uri, "url_list", urls,
                "width", up.width, "height", up.height));
    }

    /** Form post of the feedback screen: {"err_code":0,"message":"success","data":{"id"}}. */
    Object postFeedback(Req q) {
        String content = q.str("content");
        if (content == null || content.trim().length() == 0) {
            return J.o("err_code", 1, "message", "error", "data", J.o("description", "content is required"));
        }
        Map<String, String> entry = new LinkedHashMap<String, String>(q.params);
        String imageUri = q.str("image_uri");
        if (imageUri != null && imageUri.length() > 0 && !store.images.containsKey(imageUri)) {
            return J.o("err_code", 2, "message", "error", "data", J.o("description", "unknown image_uri " + imageUri));
        }
        String list = q.str("image_list");
        if (list != null && list.length() > 0) {
            try {
                for (com.google.gson.JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
                    String uri = e.getAsJsonObject().get("image_uri").getAsString();
                    if (!store.images.containsKey(uri)) {
                        return J.o("err_code", 2, "message", "error", "data", J.o("description", "unknown image_uri " + uri));
                    }
                }
            } catch (RuntimeException e) {
                return J.o("err_code", 3, "message", "error", "data", J.o("description", "bad image_list"));
            }
        }
        store.feedback.add(entry);
        return J.o("err_code", 0, "message", "success", "data", J.o("id", store.feedback.size()));
    }

    /** A monitor report the app uploads (one JSON event), kept as sent: {"message":"success"}. */
    Object monitorCollect(Req q) {
        store.monitorReports.add(new String(q.body, java.nio.charset.StandardCharsets.UTF_8));
        return J.o("message", "success");
    }
}
