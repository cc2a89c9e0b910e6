// Stand-in API server (stubs/apiserver): browsing calls of the app's API (albums, songs, classes,
// plans, tags and themes, the home page and singer tab, video info and play URLs). Answers are
// built from the seed, the request's filters and paging, and the caller's collections and study
// state when a session is given.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ContentApi {
    private final Store store;
    private final Seed seed;

    ContentApi(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/api/main/clazz/v1/album_list_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return albumList(q); }
        });
        r.api("/api/main/clazz/v1/album_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return albumInfo(q); }
        });
        r.api("/api/main/clazz/v1/album_recom_list", new ApiServer.Handler() {
            public Object handle(Req q) { return albumRecom(q); }
        });
        r.api("/api/main/clazz/v1/theme_candidate_list", new ApiServer.Handler() {
            public Object handle(Req q) { return themeCandidates(q); }
        });
        r.api("/api/main/clazz/v1/tag_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return tagInfo(q); }
        });
        r.api("/api/main/clazz/v1/content_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return contentInfo(q); }
        });
        r.api("/api/main/clazz/v1/clazz_list_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return clazzList(q); }
        });
        r.api("/api/main/clazz/v1/clazz_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return clazzInfo(q); }
        });
        r.api("/api/main/clazz/v1/plan_list_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return planList(q); }
        });
        r.api("/api/main/clazz/v1/plan_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return planInfo(q); }
        });
        r.api("/api/main/clazz/v1/singer_tab", new ApiServer.Handler() {
            public Object handle(Req q) { return singerTab(q); }
        });
        r.api("/api/main/clazz/v2/home_page_recom", new ApiServer.Handler() {
            public Object handle(Req q) { return homePage(q); }
        });
        r.api("/api/main/clazz/v2/hp_sing_dance_list", new ApiServer.Handler() {
            public Object handle(Req q) { return singDance(q); }
        });
        r.api("/api/main/clazz/v1/video_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return videoInfo(q); }
        });
        r.api("/video/play_info", new ApiServer.Handler() {
            public Object handle(Req q) { return playInfo(q); }
        });
    }

    // ---- albums ----

    /** tag_ids is a JSON array text ("[201]", "[2]"); a comma list is read too. */
    static List<Integer> parseIds(String text) {
        List<Integer> ids = new ArrayList<Integer>();
        if (text == null || text.trim().length() == 0) return ids;
        String t = text.trim();
        try {
            if (t.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) ids.add(e.getAsInt());
            } else {
                for (String piece : t.split(",")) if (piece.trim().length() > 0) ids.add(Integer.parseInt(piece.trim()));
            }
        } catch (RuntimeException e) {
            throw new ApiServer.BadRequest("bad id list: " + text);
        }
        return ids;
    }

    private List<Seed.Album> albumsOf(int resourceType, List<Integer> tagFilter) {
        List<Seed.Album> list = new ArrayList<Seed.Album>();
        for (Seed.Album a : seed.albums) {
            if (resourceType != 0 && a.resource_type != resourceType) continue;
            if (!Store.matchesTags(a.tags, tagFilter)) continue;
            list.add(a);
        }
        return list;
    }

    Object albumList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        List<Seed.Album> all = albumsOf(q.integer("resource_type"), parseIds(q.str("tag_ids")));
        JsonArray items = new JsonArray();
        for (Seed.Album a : J.page(all, q.integer("page_no"), q.integer("page_count"))) {
            items.add(store.albumStruct(q, a, user));
        }
        return J.ok(Store.listData("album", items, all.size()));
    }

    Object albumInfo(Req q) {
        Seed.Album a = seed.album(q.num("resource_id"));
        if (a == null) return J.notFound("album");
        return J.ok(store.albumStruct(q, a, store.sessionUser(q)));
    }

    /** Recommended albums of a resource type; tag_id (an age tag, 0 = all ages) narrows them. */
    Object albumRecom(Req q) {
        List<Integer> filter = new ArrayList<Integer>();
        filter.add(q.integer("tag_id"));
        Store.UserRec user = store.sessionUser(q);
        JsonArray items = new JsonArray();
        for (Seed.Album a : albumsOf(q.integer("resource_type"), filter)) {
            if (a.recommended) items.add(store.albumStruct(q, a, user));
        }
        return J.ok(J.o("album", items));
    }

    /** The content-theme and music-theme tags used by albums of a resource type (and age tag). */
    Object themeCandidates(Req q) {
        List<Integer> filter = new ArrayList<Integer>();
        filter.add(q.integer("tag_id"));
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Seed.Album a : albumsOf(q.integer("resource_type"), filter)) {
            for (Integer id : a.tags) {
                Seed.Tag t = seed.tag(id);
                if (t != null && (t.father_id == 2 || t.father_id == 3)) ids.add(id);
            }
        }
        return J.ok(J.o("tag_infos", store.tagInfos(new ArrayList<Integer>(ids))));
    }

    Object tagInfo(Req q) {
        Seed.Tag t = seed.tag(q.integer("tag_id"));
        if (t == null) return J.notFound("tag");
        return J.okFields("description", t.description);
    }

    Object contentInfo(Req q) {
        Seed.Song s = seed.song(q.num("resource_id"));
        if (s == null) return J.notFound("content");
        return J.ok(store.contentStruct(q, s, store.sessionUser(q)));
    }

    // ---- classes and plans ----

    /** keyword matches name or English name; statuses (JSON list or comma list) matches clazz_lock_type. */
    private boolean keep(Req q, String name, String englishName, int lock) {
        String keyword = q.str("keyword");
        if (keyword != null && keyword.trim().length() > 0) {
            String k = keyword.trim().toLowerCase();
            if (!(name.toLowerCase().contains(k) || (englishName != null && englishName.toLowerCase().contains(k)))) {
                return false;
            }
        }
        List<Integer> statuses = parseIds(q.str("statuses"));
        return statuses.isEmpty() || statuses.contains(lock);
    }

    Object clazzList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        long planId = q.num("resource_id");
        boolean independent = q.integer("independent_clazz") == 1;
        List<Seed.Clazz> all = new ArrayList<Seed.Clazz>();
        for (Seed.Clazz c : seed.clazzes) {
            if (planId != 0 && c.plan != planId) continue;
            if (independent && c.plan != 0) continue;
            if (!keep(q, c.name, c.english_name, store.clazzLock(user, c))) continue;
            all.add(c);
        }
        JsonArray items = new JsonArray();
        for (Seed.Clazz c : J.page(all, q.integer("page_no"), q.integer("page_count"))) {
            items.add(store.clazzStruct(q, c, user));
        }
        return J.ok(Store.listData("clazz", items, all.size()));
    }

    Object clazzInfo(Req q) {
        Seed.Clazz c = seed.clazz(q.num("resource_id"));
        if (c == null) return J.notFound("clazz");
        long planId = q.num("plan_id");
        if (planId != 0 && c.plan != planId) return J.err(J.INVALID, "课程不属于该计划", "clazz is not part of plan " + planId);
        return J.ok(store.clazzStruct(q, c, store.sessionUser(q)));
    }

    Object planList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        long only = q.num("resource_id");
        List<Seed.Plan> all = new ArrayList<Seed.Plan>();
        for (Seed.Plan p : seed.plans) {
            if (only != 0 && p.id != only) continue;
            int status = 1;
            boolean allDone = true;
            for (Long id : p.clazzes) {
                Seed.Clazz c = seed.clazz(id);
                if (c != null && !store.clazzDone(user, c)) allDone = false;
            }
            if (allDone && !p.clazzes.isEmpty()) status = 2;
            if (!keep(q, p.name, p.english_name, status)) continue;
            all.add(p);
        }
        JsonArray items = new JsonArray();
        for (Seed.Plan p : J.page(all, q.integer("page_no"), q.integer("page_count"))) {
            items.add(store.planStruct(q, p, user));
        }
        return J.ok(Store.listData("plan", items, all.size()));
    }

    Object planInfo(Req q) {
        Seed.Plan p = seed.plan(q.num("resource_id"));
        if (p == null) return J.notFound("plan");
        return J.ok(store.planStruct(q, p, store.sessionUser(q)));
    }

    // ---- singer tab and home page ----

    Object singerTab(Req q) {
        Store.UserRec user = store.sessionUser(q);
        Seed.SingerTab tab = seed.singer_tab;
        JsonArray scenes = new JsonArray();
        for (Seed.SceneAlbum s : tab.scene_albums) scenes.add(J.o("type", s.type, "album_id", s.album));
        JsonArray themes = new JsonArray();
        for (Seed.SceneAlbum s : tab.theme_albums) themes.add(J.o("theme_name", s.theme, "album_id", s.album));
        JsonArray video = new JsonArray();
        JsonArray audio = new JsonArray();
        for (Seed.Album a : seed.albums) {
            if (a.resource_type == 13) video.add(store.albumStruct(q, a, user));
            else if (a.resource_type == 12) audio.add(store.albumStruct(q, a, user));
        }
        JsonArray plans = new JsonArray();
        for (Seed.Plan p : seed.plans) plans.add(store.planStruct(q, p, user));
        JsonArray clazzes = new JsonArray();
        for (Seed.Clazz c : seed.clazzes) if (c.plan == 0) clazzes.add(store.clazzStruct(q, c, user));
        return J.ok(J.o(
                "hot_album_id", tab.hot_album,
                "scene_albums", scenes,
                "video_albums", J.o("module_name", tab.video_module, "video_albums", video),
                "audio_albums", J.o("module_name", tab.audio_module, "audio_albums", audio),
                "theme_albums", themes,
                "plans", J.o("module_name", tab.plan_module, "plans", plans),
                "clazzs", J.o("module_name", tab.clazz_module, "clazzs", clazzes)));
    }

    private JsonObject targetUser(List<Integer> tags) {
        return J.o("user_type", new JsonArray(), "english_level", new JsonArray(), "user_age_type", store.ageTags(tags));
    }

    /** Banners whose time window (offsets from the server start) contains now. */
    private JsonArray banners(Req q, List<Seed.Link> links, String prefix) {
        long now = System.currentTimeMillis();
        JsonArray array = new JsonArray();
        for (Seed.Link b : links) {
            long begin = store.startTime + b.begin_offset;
            long end = store.startTime + b.end_offset;
            if (now < begin || now > end) continue;
            array.add(J.o(
                    "cover_img_info", Store.img(q, prefix + "/" + b.name),
                    "target_user", targetUser(new ArrayList<Integer>()),
                    "link_type", b.link_type,
                    "link_url", linkUrl(q, b),
                    "bangs_cover_img_info", Store.img(q, prefix + "/" + b.name + "/bangs"),
                    "begin_time", begin,
                    "end_time", end,
                    "delay_seconds", b.delay_seconds));
        }
        return array;
    }

    /** Web links (type 1) point at this server's pages; other types carry an id or route. */
    private String linkUrl(Req q, Seed.Link link) {
        String value = link.link_value == null ? "" : link.link_value;
        if (link.link_type == 1 && value.startsWith("/")) return q.origin + value;
        return value;
    }

    private JsonObject hpLightCourse(Req q, Seed.Course c) {
        return J.o("light_course_id", c.id, "goods_id", c.goods_id, "name", c.name,
                "cover_img_info", Store.img(q, "course/" + c.id + "/small"), "description", c.description,
                "lesson_count", c.lessons.size(), "play_num", c.play_num, "light_course_type", c.type);
    }

    private JsonObject hpAlbums(Req q, Seed.Link block) {
        JsonArray albums = new JsonArray();
        for (Long id : block.albums) {
            Seed.Album a = seed.album(id);
            if (a == null) continue;
            albums.add(J.o("resource_id", a.id, "name", a.name, "cover_img_info", Store.img(q, "album/" + a.id),
                    "target_user", targetUser(a.tags), "singer_content_ids", a.songs, "description", a.description,
                    "brief_description", a.brief_description, "tag_names", store.tagInfos(a.tags)));
        }
        return J.o("name", block.name, "albums", albums, "link_type", block.link_type,
                "link_url", linkUrl(q, block), "link_button_name", block.button);
    }

    private List<Seed.Clazz> singDanceClazzes() {
        List<Seed.Clazz> list = new ArrayList<Seed.Clazz>();
        for (Seed.Clazz c : seed.clazzes) if (c.sing_dance) list.add(c);
        return list;
    }

    private JsonObject singDanceItem(Req q, int pageNo, Store.UserRec user) {
        List<Seed.Clazz> list = singDanceClazzes();
        if (list.isEmpty()) return null;
        Seed.Clazz c = list.get(Math.floorMod(Math.max(1, pageNo) - 1, list.size()));
        return J.o("name", seed.home.sing_dance_name, "singer_clazz", store.clazzStruct(q, c, user), "play_num", c.play_num);
    }

    Object homePage(Req q) {
        Store.UserRec user = store.sessionUser(q);
        Seed.Home home = seed.home;
        JsonObject data = new JsonObject();
        data.add("banner", J.o("name", home.banner_name, "banners", banners(q, home.banners, "banner")));
        for (int i = 0; i < 4 && i < home.buttons.size(); i++) {
            Seed.Link b = home.buttons.get(i);
            JsonArray items = new JsonArray();
            items.add(J.o("cover_img_info", Store.img(q, "button/" + (i + 1)), "target_user", targetUser(new ArrayList<Integer>()),
                    "link_type", b.link_type, "link_url", linkUrl(q, b), "name", b.name));
            data.add("button" + (i + 1), J.o("name", b.name, "items", items));
        }
        Seed.Course realtime = seed.course(home.realtime_course);
        if (realtime != null) {
            JsonArray lessons = new JsonArray();
            for (Seed.Lesson l : realtime.lessons) {
                lessons.add(J.o("lesson_id", l.id, "resource_id", l.chapter == null ? 0 : l.chapter.id, "name", l.title,
                        "duration", l.duration, "audio_info",
                        l.chapter == null || l.chapter.audio_vid == null ? null : J.o("vid", l.chapter.audio_vid)));
            }
            data.add("realtime_lc", J.o("goods_id", realtime.goods_id, "light_course_id", realtime.id, "name", realtime.name,
                    "goods_name", realtime.name, "cover_img_info", Store.img(q, "course/" + realtime.id + "/small"),
                    "items", lessons));
        }
        for (int i = 0; i < 2 && i < home.topics.size(); i++) {
            Seed.Link t = home.topics.get(i);
            JsonArray courses = new JsonArray();
            for (Long id : t.courses) {
                Seed.Course c = seed.course(id);
                if (c != null) courses.add(hpLightCourse(q, c));
            }
            data.add("lc_topic" + (i + 1), J.o("name", t.name, "description", t.description, "link_type", t.link_type,
                    "link_url", linkUrl(q, t), "link_button_name", t.button, "items", courses));
        }
        JsonObject singDance = singDanceItem(q, 1, user);
        if (singDance != null) data.add("sing_dance", singDance);
        data.add("video_album", hpAlbums(q, home.video_albums));
        data.add("audio_album", hpAlbums(q, home.audio_albums));
        data.add("pop_ad", J.o("name", "pop", "ads", banners(q, home.pop_ads, "ad")));
        return J.ok(data);
    }

    /** One sing-and-dance class per page: page_no walks round the sing-and-dance classes. */
    Object singDance(Req q) {
        JsonObject item = singDanceItem(q, q.integer("page_no"), store.sessionUser(q));
        if (item == null) return J.notFound("sing dance");
        return J.ok(item);
    }

    // ---- video info and play URLs ----

    Object videoInfo(Req q) {
        String vid = q.str("video_id");
        Store.MediaItem item = vid == null ? null : store.media.get(vid);
        if (item == null) return J.notFound("video");
        String url = store.mediaUrl(q, vid);
        return J.okFields("video_info", J.o("video_id", vid, "duration", item.duration, "video_name", item.name,
                "origin_main_url", url, "origin_backup_url", url));
    }

    /**
     * Play URLs of a media id for the video engine (the API its DataSource names):
     * {"data":{"video_id","duration","video_list":[{"main_url","backup_url","vtype","definition"}]}}.
     */
    Object playInfo(Req q) {
        String vid = q.str("video_id", q.str("vid"));
        Store.MediaItem item = vid == null ? null : store.media.get(vid);
        if (item == null) return J.notFound("video");
        String url = store.mediaUrl(q, vid);
        JsonArray list = new JsonArray();
        list.add(J.o("main_url", url, "backup_url", url,
                "vtype", item.file.getName().substring(item.file.getName().lastIndexOf('.') + 1),
                "definition", "audio".equals(item.kind) ? "audio" : "360p", "size", item.file.length()));
        return J.ok(J.o("video_id", vid, "duration", item.duration, "media_type", item.kind, "video_list", list));
    }
}
