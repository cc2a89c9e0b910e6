// Stand-in API server (stubs/apiserver): the web pages the app's web view opens (agreements and
// privacy policy, about, the parents' guide by age, activity pages of banners, a course's
// introduction, a chapter's page, the account cancellation pages, the share pages of songs, music
// videos, albums and works), as plain HTML built from the seed and the state.
// Pages talk to the app through its JS bridge as the app's
// bridge (bridge.call.registry.BridgeRegistry) takes calls: a message {"func", "params",
// "__callback_id"} handed to the JS interface the app injects, JS2NativeBridge._invokeMethod (without
// it: a frame loading nativeapp://dispatch_message/?func=&params=&__callback_id=, the scheme set in
// BridgeManager); answers ({"code", "msg", "data"}) and events come back through
// ToutiaoJSBridge._handleMessageFromToutiao. Each page declares its calls in the HTML: the body's
// data-onload (made once loaded, first view.setTitle with the page's title) and buttons' data-func /
// data-params; the answers are listed in the page's #bridge-log.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Web {
    private final Store store;
    private final Seed seed;

    Web(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    static String esc(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final String BRIDGE_JS = "<script>\n"
            + "(function () {\n"
            + "  var callbacks = {}, handlers = {}, seq = 0;\n"
            + "  function send(func, params, id) {\n"
            + "    var message = {func: func, params: params || {}, __callback_id: id};\n"
            + "    if (window.JS2NativeBridge && window.JS2NativeBridge._invokeMethod) {\n"
            + "      window.JS2NativeBridge._invokeMethod(JSON.stringify(message));\n"
            + "    } else {\n"
            + "      var frame = document.createElement('iframe');\n"
            + "      frame.style.display = 'none';\n"
            + "      frame.src = 'nativeapp://dispatch_message/?func=' + encodeURIComponent(func)\n"
            + "        + '&params=' + encodeURIComponent(JSON.stringify(message.params))\n"
            + "        + '&__callback_id=' + encodeURIComponent(id);\n"
            + "      document.body.appendChild(frame);\n"
            + "      setTimeout(function () { frame.parentNode.removeChild(frame); }, 0);\n"
            + "    }\n"
            + "  }\n"
            + "  window.ToutiaoJSBridge = {\n"
            + "    call: function (func, params, callback) {\n"
            + "      var id = 'cb_' + (++seq) + '_' + new Date().getTime();\n"
            + "      if (callback) callbacks[id] = callback;\n"
            + "      send(func, params, id);\n"
            + "    },\n"
            + "    on: function (event, handler) {\n"
            + "      (handlers[event] = handlers[event] || []).push(handler);\n"
            + "    },\n"
            + "    _handleMessageFromToutiao: function (message) {\n"
            + "      if (typeof message === 'string') message = JSON.parse(message);\n"
            + "      if (message.__msg_type === 'callback') {\n"
            + "        var callback = callbacks[message.__callback_id];\n"
            + "        delete callbacks[message.__callback_id];\n"
            + "        if (callback) callback(message.__params);\n"
            + "      } else if (message.__msg_type === 'event') {\n"
            + "        (handlers[message.__event_id] || []).forEach(function (h) { h(message.__params); });\n"
            + "      }\n"
            + "    }\n"
            + "  };\n"
            + "})();\n"
            + "function callNative(func, params, callback) {\n"
            + "  ToutiaoJSBridge.call(func, params, function (answer) {\n"
            + "    var log = document.getElementById('bridge-log');\n"
            + "    if (log) log.textContent += func + ': ' + JSON.stringify(answer) + '\\n';\n"
            + "    if (callback) callback(answer);\n"
            + "  });\n"
            + "}\n"
            + "document.addEventListener('DOMContentLoaded', function () {\n"
            + "  JSON.parse(document.body.getAttribute('data-onload') || '[]').forEach(function (call) {\n"
            + "    callNative(call[0], call[1]);\n"
            + "  });\n"
            + "  Array.prototype.forEach.call(document.querySelectorAll('[data-func]'), function (button) {\n"
            + "    button.addEventListener('click', function () {\n"
            + "      callNative(button.getAttribute('data-func'), JSON.parse(button.getAttribute('data-params') || '{}'));\n"
            + "    });\n"
            + "  });\n"
            + "});\n"
            + "</script>";

    private static ApiServer.Raw page(int status, String title, String body) {
        return page(status, title, body, new JsonArray());
    }

    /** onload: the bridge calls the page makes once loaded, after view.setTitle with its title. */
    private static ApiServer.Raw page(int status, String title, String body, JsonArray onload) {
        JsonArray calls = new JsonArray();
        calls.add(call("view.setTitle", J.o("title", title)));
        calls.addAll(onload);
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.5}"
                + "button{font-size:16px;padding:8px 16px;margin:4px 0}img,video,audio{max-width:100%}</style>"
                + BRIDGE_JS
                + "</head><body data-onload=\"" + esc(J.GSON.toJson(calls)) + "\"><h1>" + esc(title) + "</h1>\n" + body
                + "\n<p>" + button("Close", "app.close", new JsonObject()) + "</p>"
                + "\n<pre id=\"bridge-log\"></pre></body></html>\n";
        return ApiServer.Raw.text(status, "text/html; charset=utf-8", html);
    }

    /** One bridge call of a page's data-onload: [func, params]. */
    private static JsonArray call(String func, JsonObject params) {
        JsonArray call = new JsonArray();
        call.add(func);
        call.add(params);
        return call;
    }

    /** A button that calls the bridge method func with params. */
    private static String button(String label, String func, JsonObject params) {
        return "<button data-func=\"" + esc(func) + "\" data-params=\"" + esc(J.GSON.toJson(params)) + "\">"
                + esc(label) + "</button>";
    }

    private static ApiServer.Raw missing(String what) {
        return page(404, "Not found", "<p>" + esc(what) + " not found.</p>");
    }

    /** Routes /magic/page/ejs/<id> and /singer/... ; null when the path is not a page. */
    Object serve(Req q) {
        String path = q.path;
        if (path.startsWith("/magic/page/ejs/")) {
            return seedPage(path.substring("/magic/page/ejs/".length()));
        }
        if (!path.startsWith("/singer/")) return null;
        String rest = path.substring("/singer/".length());
        if (rest.equals("about")) return seedPage("about");
        if (rest.startsWith("activity/")) return seedPage(rest);
        if (rest.equals("guide")) return seedPage("guide/" + q.integer("type"));
        if (rest.equals("course/info")) return courseInfo(q);
        if (rest.equals("chapter/info")) return chapterInfo(q);
        if (rest.equals("cancel/apply")) return cancelApply(q);
        if (rest.equals("cancel/confirm")) return cancelConfirm(q);
        if (rest.equals("video")) return songPage(q, true);
        if (rest.equals("music")) return songPage(q, false);
        if (rest.equals("list/music")) return albumPage(q);
        if (rest.equals("user/share")) return workPage(q);
        return missing("page " + path);
    }

    /**
     * The about and activity pages also ask the app for its version (app.getAppInfo) and sound
     * setting (basic_info); activity pages link to the song albums and the user's works (app.open).
     */
    private Object seedPage(String key) {
        Seed.Page p = seed.pages.get(key);
        if (p == null) return missing("page " + key);
        if (!key.equals("about") && !key.startsWith("activity/")) return page(200, p.title, p.body);
        JsonArray onload = new JsonArray();
        onload.add(call("app.getAppInfo", new JsonObject()));
        onload.add(call("basic_info", new JsonObject()));
        String body = p.body;
        if (key.startsWith("activity/")) {
            body += "\n<p>" + button("Start singing", "app.open", J.o("router_url", "//home/songAlbumList"))
                    + " " + button("My songs", "app.open", J.o("router_url", "//mine/works")) + "</p>";
        }
        return page(200, p.title, body, onload);
    }

    private Object courseInfo(Req q) {
        Seed.Course c = seed.course(q.num("light_course_id"));
        if (c == null) return missing("course");
        StringBuilder sb = new StringBuilder();
        sb.append("<img src=\"").append(Store.imgUrl(q, "course/" + c.id + "/big")).append("\" alt=\"\">\n");
        sb.append(c.introduce).append('\n');
        sb.append("<p>").append(esc(c.description)).append("</p>\n<ol>");
        for (Seed.Lesson l : c.lessons) {
            sb.append("<li>").append(esc(l.title)).append(" - ").append(esc(l.description));
            if (l.audition && c.price > 0) sb.append(" <b>(free to try)</b>");
            sb.append("</li>");
        }
        sb.append("</ol>\n<p>").append(c.price > 0 ? "Price: ¥" + String.format("%.2f", c.price / 100.0) : "Free").append("</p>");
        return page(200, c.name, sb.toString());
    }

    private Object chapterInfo(Req q) {
        Seed.Lesson l = seed.lessonOfChapter(q.num("course_resource_id"));
        if (l == null) l = seed.lesson(q.num("course_resource_id"));
        if (l == null || l.chapter == null) return missing("chapter");
        Seed.Course c = seed.courseOfLesson(l.id);
        StringBuilder sb = new StringBuilder();
        sb.append("<h2>").append(esc(l.chapter.en_name)).append("</h2>\n");
        sb.append("<img src=\"").append(Store.imgUrl(q, "chapter/" + l.chapter.id)).append("\" alt=\"\">\n");
        sb.append("<p>").append(esc(l.chapter.intro)).append("</p>\n<p>").append(esc(l.description)).append("</p>\n");
        if (c != null) sb.append("<p>Part of <a href=\"").append(q.origin).append("/singer/course/info/?light_course_id=")
                .append(c.id).append("\">").append(esc(c.name)).append("</a></p>");
        return page(200, l.chapter.cn_name, sb.toString());
    }

    private Object cancelApply(Req q) {
        Seed.Page p = seed.pages.get("cancel/apply");
        String next = q.origin + "/singer/cancel/confirm";
        String body = (p == null ? "" : p.body)
                + "\n<p>" + button("Verify and continue", "login.logoffVerify", J.o("next_web_url", next)) + "</p>";
        return page(200, p == null ? "Cancel Account" : p.title, body);
    }

    /**
     * GET: the confirmation page. POST (sent by that page): cancels the signed-in account's data
     * (works, collections, study records) and ends its session.
     */
    private Object cancelConfirm(Req q) {
        if ("POST".equals(q.method)) {
            Store.UserRec user = store.sessionUser(q);
            if (user == null) return J.notLoggedIn();
            store.userStates.remove(user.id);
            store.sessions.values().removeIf(id -> id == user.id);
            q.setCookie("sessionid", "", true);
            return J.ok(J.o("user_id", user.id));
        }
        String body = "<p>Your account will be cancelled now.</p>\n"
                + "<p id=\"state\"></p><p><button onclick=\"confirmCancel()\">Cancel my account</button></p>\n"
                + "<script>function confirmCancel() {"
                + " var x = new XMLHttpRequest(); x.open('POST', '/singer/cancel/confirm'); x.withCredentials = true;"
                + " x.onload = function() { var r = JSON.parse(x.responseText);"
                + " if (r.err_no === 0) { callNative('login.cancelAccountFinish', {}); }"
                + " else { document.getElementById('state').textContent = r.err_tips_en; } };"
                + " x.send(); }</script>";
        return page(200, "Confirm cancellation", body);
    }

    private Object songPage(Req q, boolean video) {
        Seed.Song s;
        try {
            s = seed.song(Long.parseLong(q.str("id", "0")));
        } catch (NumberFormatException e) {
            s = null;
        }
        if (s == null) return missing("song");
        String vid = video && s.video_vid != null ? s.video_vid : s.audio_vid;
        String url = store.mediaUrl(q, vid);
        StringBuilder sb = new StringBuilder();
        sb.append("<p>").append(esc(s.english_name)).append(" - ").append(esc(s.description)).append("</p>\n");
        if (video && s.video_vid != null) {
            sb.append("<video controls src=\"").append(url).append("\" poster=\"").append(Store.imgUrl(q, "mv/" + s.id)).append("\"></video>");
        } else {
            sb.append("<img src=\"").append(Store.imgUrl(q, "song/" + s.id)).append("\" alt=\"\"><br><audio controls src=\"")
                    .append(url).append("\"></audio>");
        }
        sb.append("\n<pre>").append(esc(Media.lrc(s))).append("</pre>");
        return page(200, s.name, sb.toString());
    }

    private Object albumPage(Req q) {
        Seed.Album a;
        try {
            a = seed.album(Long.parseLong(q.str("id", "0")));
        } catch (NumberFormatException e) {
            a = null;
        }
        if (a == null) return missing("album");
        StringBuilder sb = new StringBuilder();
        sb.append("<img src=\"").append(Store.imgUrl(q, "album/" + a.id)).append("\" alt=\"\">\n<p>")
                .append(esc(a.description)).append("</p>\n<ol>");
        for (Long id : a.songs) {
            Seed.Song s = seed.song(id);
            if (s == null) continue;
            sb.append("<li><a href=\"").append(q.origin).append("/singer/music/?id=").append(s.id).append("\">")
                    .append(esc(s.english_name)).append("</a></li>");
        }
        sb.append("</ol>");
        return page(200, a.name, sb.toString());
    }

    private Object workPage(Req q) {
        Store.Work w = store.findWorkByVid(q.str("vid", ""));
        if (w == null) return missing("work");
        JsonObject info = store.workJson(q, w);
        String url = store.mediaUrl(q, w.vid);
        Store.MediaItem item = store.media.get(w.vid);
        boolean video = item != null && "video".equals(item.kind);
        Seed.Song s = seed.song(w.contentId);
        StringBuilder sb = new StringBuilder();
        sb.append("<p>").append(esc(s == null ? "" : s.english_name)).append(" - ")
                .append(esc(info.get("clazz_name").getAsString())).append("</p>\n");
        sb.append(video ? "<video controls src=\"" : "<audio controls src=\"").append(url)
                .append(video ? "\"></video>" : "\"></audio>");
        return page(200, "A work by user " + w.userId, sb.toString());
    }
}
