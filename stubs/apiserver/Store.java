// Stand-in API server (stubs/apiserver): the state the server keeps while it runs (users and
// sessions, collections, works, study progress, rewards, orders, play lists, uploads, monitor reports) next to the
// seed, and the builders that turn seed + state into the JSON shapes of the app's response messages
// (com.tt.ellaza, @SerializedName names).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final Seed seed;
    final File mediaDir;
    final long startTime = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();

    // ---- state ----
    final Map<Long, UserRec> users = new LinkedHashMap<Long, UserRec>();
    final Map<String, Long> sessions = new HashMap<String, Long>();
    final Map<Long, UserState> userStates = new HashMap<Long, UserState>();
    final Map<String, String> smsCodes = new HashMap<String, String>();
    /** Failed sign-ins per mobile since its last sign-in; from 3 on, a picture captcha is asked. */
    final Map<String, Integer> loginFailures = new HashMap<String, Integer>();
    /** The text of the picture captcha last issued (one at a time), or null. */
    String captcha;
    final Map<Long, Order> orders = new LinkedHashMap<Long, Order>();
    final Map<String, PlayList> singPlayLists = new HashMap<String, PlayList>();
    final Map<String, PlayList> coursePlayLists = new HashMap<String, PlayList>();
    final Map<String, MediaItem> media = new LinkedHashMap<String, MediaItem>();
    final Map<String, Long> uploadSigns = new HashMap<String, Long>();
    final Map<String, ImageUpload> images = new LinkedHashMap<String, ImageUpload>();
    final Map<String, List<Double>> scoring = new HashMap<String, List<Double>>();
    final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();
    final List<String> monitorReports = new ArrayList<String>();
    long nextUserId;
    long nextWorkId = 90001;
    long nextOrderId = 202400001L;
    int nextUpload = 1;

    static final class UserRec {
        long id;
        String mobile;
        int countryCode;
        String password;
        String name;
        String enName;
        int sex;
        long birthday;
        int englishLevel;
        String avatarUri;
        boolean isNew;
    }

    static final class Collected {
        long resourceId;
        int type;
        long time;
    }

    static final class Work {
        long id;
        long userId;
        int type;
        long clazzId;
        long contentId;
        long moduleId;
        String vid;
        long createTime;
        /** 1 in review, 2 passed, 3 refused: as the app's works list and players read review_status. */
        int reviewStatus;
    }

    static final class Progress {
        long courseId;
        long lessonId;
        int rate;
        int duration;
        int studyDuration;
        long time;
    }

    static final class Order {
        long id;
        long userId;
        long goodsId;
        long courseId;
        int status;
        long createTime;
        long payTime;
        int payAmount;
        int displayAmount;
        int payWay;
    }

    static final class PlayList {
        /** The album (sing list) or light course (course list) the list was made from. */
        long listId;
        /** Song resource ids (sing list) or [chapter resource id, lesson id] pairs (course list). */
        List<long[]> items = new ArrayList<long[]>();
    }

    static final class MediaItem {
        String vid;
        /** "audio" or "video" */
        String kind;
        String name;
        int duration;
        File file;
        String contentType;
        /** "/media/<audio|video|upload>/<file name>" */
        String urlPath;
        long ownerId;
    }

    static final class ImageUpload {
        String uri;
        byte[] data;
        String contentType;
        int width;
        int height;
    }

    static final class UserState {
        final LinkedHashMap<String, Collected> collections = new LinkedHashMap<String, Collected>();
        final LinkedHashMap<Long, Work> works = new LinkedHashMap<Long, Work>();
        /** clazz id -> module index -> rewards earned when the module was first completed */
        final Map<Long, Map<Integer, List<Seed.Reward>>> modulesDone = new HashMap<Long, Map<Integer, List<Seed.Reward>>>();
        final Set<Long> plansRewarded = new LinkedHashSet<Long>();
        final LinkedHashMap<Long, Progress> progress = new LinkedHashMap<Long, Progress>();
        final LinkedHashSet<Long> studiedSongs = new LinkedHashSet<Long>();
        int stars;
        int coins;
        long studySeconds;
    }

    Store(Seed seed, File mediaDir) {
        this.seed = seed;
        this.mediaDir = mediaDir;
        Seed.User u = seed.user;
        UserRec rec = new UserRec();
        rec.id = u.user_id;
        rec.mobile = u.mobile;
        rec.countryCode = u.country_code;
        rec.password = u.password;
        rec.name = u.name;
        rec.enName = u.en_name;
        rec.sex = u.sex;
        rec.birthday = u.birthday;
        rec.englishLevel = u.english_level;
        rec.avatarUri = u.avatar_path;
        rec.isNew = false;
        users.put(rec.id, rec);
        nextUserId = rec.id + 1;
        Media.generateAll(this);
        seedUserData(rec, u);
    }

    /** The seed user's works, collections and orders (times are offsets from the server start). */
    private void seedUserData(UserRec rec, Seed.User u) {
        UserState state = state(rec.id);
        for (Seed.UserWork sw : u.works) {
            Seed.Clazz c = seed.clazz(sw.clazz);
            Work w = new Work();
            w.id = nextWorkId++;
            w.userId = rec.id;
            w.type = sw.work_type;
            w.clazzId = sw.clazz;
            w.contentId = c == null ? 0 : c.song;
            w.moduleId = sw.module;
            w.vid = sw.vid;
            w.createTime = startTime + sw.create_offset;
            w.reviewStatus = sw.review_status;
            state.works.put(w.id, w);
            if (c != null) state.studiedSongs.add(c.song);
            MediaItem item = media.get(sw.vid);
            if (item != null) item.ownerId = rec.id;
        }
        for (Seed.UserCollection sc : u.collections) {
            Collected item = new Collected();
            item.resourceId = sc.resource_id;
            item.type = sc.collection_type;
            item.time = startTime + sc.create_offset;
            state.collections.put(item.type + ":" + item.resourceId, item);
        }
        for (Seed.UserOrder so : u.orders) {
            Seed.Course c = seed.course(so.course);
            if (c == null) continue;
            Order o = new Order();
            o.id = nextOrderId++;
            o.userId = rec.id;
            o.goodsId = c.goods_id;
            o.courseId = c.id;
            o.status = so.status;
            o.createTime = startTime + so.create_offset;
            o.payAmount = c.price;
            o.displayAmount = c.display_price;
            orders.put(o.id, o);
        }
    }

    // ---- sessions ----

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /** The signed-in user of a request (session cookie "sessionid"), or null. */
    UserRec sessionUser(Req req) {
        String sid = req.cookies.get("sessionid");
        if (sid == null) return null;
        Long id = sessions.get(sid);
        return id == null ? null : users.get(id);
    }

    UserState state(long userId) {
        UserState s = userStates.get(userId);
        if (s == null) {
            s = new UserState();
            userStates.put(userId, s);
        }
        return s;
    }

    UserRec userByMobile(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        for (UserRec u : users.values()) {
            if (u.mobile.equals(digits) || digits.endsWith(u.mobile)) return u;
        }
        return null;
    }

    // ---- URLs ----

    static String imgUrl(Req req, String path) {
        return req.origin + "/img/" + path + ".png";
    }

    static JsonObject img(Req req, String path) {
        return J.o("url", imgUrl(req, path), "name", path);
    }

    String mediaUrl(Req req, String vid) {
        MediaItem item = media.get(vid);
        if (item == null) return null;
        return req.origin + item.urlPath;
    }

    /** VideoInfoStruct of a media id (also used for audio ids), or null. */
    JsonObject videoInfo(Req req, String vid, String coverPath) {
        if (vid == null) return null;
        MediaItem item = media.get(vid);
        return J.o("video_id", vid,
                "video_name", item == null ? vid : item.name,
                "duration", item == null ? 0 : item.duration,
                "cover_pic", coverPath == null ? null : img(req, coverPath));
    }

    // ---- tags ----

    JsonObject tagInfo(int id) {
        Seed.Tag t = seed.tag(id);
        if (t == null) return null;
        Seed.TagGroup g = seed.group(t.father_id);
        return J.o("id", t.id, "father_id", t.father_id, "name", t.name, "level", 2, "visible", 1,
                "father_name", g == null ? "" : g.name);
    }

    JsonArray tagInfos(List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) {
            JsonObject t = tagInfo(id);
            if (t != null) array.add(t);
        }
        return array;
    }

    /** Common.TagStruct list of tag ids. */
    JsonArray tagStructs(List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (Integer id : ids) {
            Seed.Tag t = seed.tag(id);
            if (t == null) continue;
            array.add(J.o("tag_id", t.id, "name", t.name, "status", 1, "father_id", t.father_id,
                    "description", t.description, "sub_tag_structs", new JsonArray()));
        }
        return array;
    }

    List<Integer> ageTags(List<Integer> tags) {
        List<Integer> ages = new ArrayList<Integer>();
        for (Integer id : tags) {
            Seed.Tag t = seed.tag(id);
            if (t != null && t.father_id == 1) ages.add(id);
        }
        return ages;
    }

    String themeText(List<Integer> tags) {
        StringBuilder sb = new StringBuilder();
        for (Integer id : tags) {
            Seed.Tag t = seed.tag(id);
            if (t != null && t.father_id == 2) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(t.name);
            }
        }
        return sb.toString();
    }

    /**
     * Whether an item's tags pass a tag filter: each id must be one of the item's tags; the age
     * group numbers 1..3 the app also sends stand for the age tags 10..12.
     */
    static boolean matchesTags(List<Integer> itemTags, List<Integer> filter) {
        for (Integer id : filter) {
            if (id == null || id == 0) continue;
            int wanted = (id >= 1 && id <= 3) ? id + 9 : id;
            if (!itemTags.contains(wanted)) return false;
        }
        return true;
    }

    static JsonObject commonParam(long id, String name, String description, int type, String englishName, int playNum) {
        return J.o("resource_id", id, "name", name, "description", description, "status", 1, "type", type,
                "english_name", englishName, "play_num", playNum);
    }

    // ---- collections ----

    boolean collected(UserRec user, int type, long id) {
        return user != null && state(user.id).collections.containsKey(type + ":" + id);
    }

    // ---- contents (songs) ----

    JsonObject content(Req req, Seed.Song s, UserRec user) {
        Seed.Clazz clazz = seed.clazzOfSong(s.id);
        String cover = "song/" + s.id;
        return J.o(
                "cover_img_info", img(req, cover),
                "tag_names", tagInfos(s.tags),
                "key_words", s.key_words,
                "key_sentences", s.key_sentences,
                "expend_knowledge", s.expend_knowledge,
                "lrc_info", J.o("url", req.origin + "/media/lrc/" + s.id + ".lrc", "name", s.english_name + ".lrc"),
                "audio_info", videoInfo(req, s.audio_vid, cover),
                "video_info", videoInfo(req, s.video_vid, "mv/" + s.id),
                "aidio_collection_status", collected(user, 1, s.id) ? 1 : 0,
                "video_collection_status", collected(user, 2, s.id) ? 1 : 0,
                "singer_clazz_id", clazz == null ? 0 : clazz.id,
                "english_name", s.english_name,
                "dynpost_img_info", s.dynpost ? img(req, "dynpost/" + s.id) : null,
                "accompany_info", videoInfo(req, s.accompany_vid, cover));
    }

    JsonObject contentStruct(Req req, Seed.Song s, UserRec user) {
        return J.o("common_param", commonParam(s.id, s.name, s.description, 1, s.english_name, s.play_num),
                "singer_content", content(req, s, user));
    }

    // ---- albums ----

    JsonObject albumStruct(Req req, Seed.Album a, UserRec user) {
        JsonArray contents = new JsonArray();
        for (Long id : a.songs) {
            Seed.Song s = seed.song(id);
            if (s != null) contents.add(contentStruct(req, s, user));
        }
        JsonObject album = J.o(
                "cover_img_info", img(req, "album/" + a.id),
                "tag_names", tagInfos(a.tags),
                "singer_content_ids", a.songs,
                "singer_contents", contents,
                "collection_status", collected(user, 3, a.id) ? 1 : 2, // the app: 1 collected, 2 not
                "english_name", a.english_name,
                "brief_description", a.brief_description);
        return J.o("common_param", commonParam(a.id, a.name, a.description, a.resource_type, a.english_name, a.play_num),
                "album", album);
    }

    // ---- classes, modules, plans ----

    boolean moduleDone(UserRec user, long clazzId, int index) {
        if (user == null) return false;
        Map<Integer, List<Seed.Reward>> done = state(user.id).modulesDone.get(clazzId);
        return done != null && done.containsKey(index);
    }

    boolean clazzDone(UserRec user, Seed.Clazz c) {
        for (int i = 0; i < c.modules.size(); i++) {
            if (!moduleDone(user, c.id, i)) return false;
        }
        return !c.modules.isEmpty();
    }

    /** 0 locked, 1 open, 2 finished. A plan's first class is open; each next one opens when the one before is finished. */
    int clazzLock(UserRec user, Seed.Clazz c) {
        if (clazzDone(user, c)) return 2;
        Seed.Plan plan = seed.plan(c.plan);
        if (plan == null) return 1;
        int index = plan.clazzes.indexOf(c.id);
        if (index <= 0) return 1;
        Seed.Clazz before = seed.clazz(plan.clazzes.get(index - 1));
        return before == null || clazzDone(user, before) ? 1 : 0;
    }

    /** 0 locked, 1 open, 2 finished. The first module of an open class is open; each next one opens when the one before is finished. */
    int moduleLock(UserRec user, Seed.Clazz c, int index) {
        if (moduleDone(user, c.id, index)) return 2;
        if (clazzLock(user, c) == 0) return 0;
        if (index == 0) return 1;
        return moduleDone(user, c.id, index - 1) ? 1 : 0;
    }

    JsonArray rewards(List<Seed.Reward> rewards) {
        JsonArray array = new JsonArray();
        if (rewards != null) {
            for (Seed.Reward r : rewards) array.add(J.o("reward_type", r.reward_type, "amount", r.amount));
        }
        return array;
    }

    JsonObject clazzStruct(Req req, Seed.Clazz c, UserRec user) {
        Seed.Song song = seed.song(c.song);
        JsonArray modules = new JsonArray();
        for (int i = 0; i < c.modules.size(); i++) {
            Seed.Module m = c.modules.get(i);
            List<Seed.Reward> earned = null;
            if (user != null) {
                Map<Integer, List<Seed.Reward>> done = state(user.id).modulesDone.get(c.id);
                if (done != null) earned = done.get(i);
            }
            modules.add(J.o(
                    "video_info", videoInfo(req, m.video_vid, "clazz/" + c.id + "/" + i),
                    "name", m.name,
                    "type", m.type,
                    "op_type", m.op_type,
                    "user_max_rewards", rewards(earned),
                    "module_lock_type", moduleLock(user, c, i),
                    "audio_info", videoInfo(req, m.audio_vid, "clazz/" + c.id + "/" + i)));
        }
        JsonObject clazz = J.o(
                "singer_content_id", c.song,
                "singer_content", song == null ? null : contentStruct(req, song, user),
                "module_list", modules,
                "cover_img_info", img(req, "clazz/" + c.id),
                "clazz_lock_type", clazzLock(user, c),
                "singer_plan_id", c.plan,
                "english_name", c.english_name);
        return J.o("common_param", commonParam(c.id, c.name, c.description, 2, c.english_name, c.play_num),
                "singer_clazz", clazz);
    }

    int starsOf(List<Seed.Reward> rewards) {
        int stars = 0;
        if (rewards != null) for (Seed.Reward r : rewards) if (r.reward_type == 2) stars += r.amount;
        return stars;
    }

    JsonObject planStruct(Req req, Seed.Plan p, UserRec user) {
        JsonArray clazzes = new JsonArray();
        int finished = 0;
        int finStars = 0;
        int totalStars = 0;
        List<Integer> tags = new ArrayList<Integer>(p.tags);
        for (Long id : p.clazzes) {
            Seed.Clazz c = seed.clazz(id);
            if (c == null) continue;
            clazzes.add(clazzStruct(req, c, user));
            if (clazzDone(user, c)) finished++;
            for (int i = 0; i < c.modules.size(); i++) {
                totalStars += starsOf(c.modules.get(i).rewards);
                if (user != null) {
                    Map<Integer, List<Seed.Reward>> done = state(user.id).modulesDone.get(c.id);
                    if (done != null) finStars += starsOf(done.get(i));
                }
            }
        }
        boolean received = user != null && state(user.id).plansRewarded.contains(p.id);
        JsonObject plan = J.o(
                "cover_img_info", img(req, "plan/" + p.id),
                "tag_names", tagInfos(tags),
                "singer_clazz_ids", p.clazzes,
                "singer_clazzes", clazzes,
                "fin_clazz_count", finished,
                "fin_star_count", finStars,
                "total_star_count", totalStars,
                "fin_diamond_count", received ? p.diamond : 0,
                "is_receive_diamond", received,
                "brief_description", p.brief_description,
                "english_name", p.english_name);
        return J.o("common_param", commonParam(p.id, p.name, p.description, 3, p.english_name, p.play_num),
                "plan", plan);
    }

    // ---- light courses ----

    boolean bought(UserRec user, Seed.Course c) {
        if (user == null) return false;
        for (Order o : orders.values()) {
            if (o.userId == user.id && o.courseId == c.id && o.status == 1) return true;
        }
        return false;
    }

    boolean needPay(UserRec user, Seed.Course c) {
        return c.price > 0 && !bought(user, c);
    }

    /** Whether a lesson may be played: free course, bought course, or a lesson open for trying. */
    boolean lessonOpen(UserRec user, Seed.Course c, Seed.Lesson l) {
        return l.audition || !needPay(user, c);
    }

    JsonObject lessonJson(Req req, Seed.Course c, Seed.Lesson l, UserRec user) {
        Progress p = user == null ? null : state(user.id).progress.get(l.id);
        JsonArray resources = new JsonArray();
        if (l.chapter != null) {
            resources.add(J.o("resource_id", l.chapter.id, "resource_type", c.type == 1002 ? 2 : 1));
        }
        return J.o("id", l.id, "title", l.title, "description", l.description, "play_num", c.play_num / Math.max(1, c.lessons.size()),
                "resources", resources, "tags", tagStructs(c.tags), "cover_info", img(req, "lesson/" + l.id),
                "light_course_id", c.id, "audition", l.audition, "lesson_progress_rate", p == null ? 0 : p.rate);
    }

    JsonObject courseStruct(Req req, Seed.Course c, UserRec user, boolean withLessons) {
        JsonArray lessons = null;
        if (withLessons) {
            lessons = new JsonArray();
            for (Seed.Lesson l : c.lessons) lessons.add(lessonJson(req, c, l, user));
        }
        boolean needPay = needPay(user, c);
        int auType = c.price <= 0 ? 2 : (needPay ? 3 : 4);
        return J.o(
                "light_course_id", c.id,
                "name", c.name,
                "introduce_html", J.o("html", c.introduce, "url", req.origin + "/singer/course/info/?light_course_id=" + c.id),
                "description", c.description,
                "big_cover", img(req, "course/" + c.id + "/big"),
                "small_cover", img(req, "course/" + c.id + "/small"),
                "play_num", c.play_num,
                "tags", tagStructs(c.tags),
                "lessons", lessons,
                "light_course_type", c.type,
                "light_course_au_type", auType,
                "trade_info", J.o("goods_id", c.goods_id, "display_price", c.display_price, "price", c.price,
                        "need_pay", needPay, "on_shelf", c.on_shelf),
                "lesson_count", c.lessons.size());
    }

    JsonObject chapterStruct(Req req, Seed.Course c, Seed.Lesson l) {
        Seed.Chapter ch = l.chapter;
        JsonObject chapter = J.o(
                "cn_name", ch.cn_name,
                "en_name", ch.en_name,
                "cover_image_info", J.o("url", imgUrl(req, "chapter/" + ch.id)),
                "video_cover_info", ch.video_vid == null ? null : J.o("url", imgUrl(req, "chapter/" + ch.id + "/video")),
                "iamge_text_introduce", J.o("text", ch.intro),
                "short_introduce", J.o("text", l.description),
                "image_text_content", J.o("html", "<p>" + Web.esc(ch.intro) + "</p>"),
                "audio_info", ch.audio_vid == null ? null : J.o("vid", ch.audio_vid),
                "video_info", ch.video_vid == null ? null : J.o("vid", ch.video_vid));
        return J.o("common_param", commonParam(ch.id, ch.cn_name, l.description, 4, ch.en_name, c.play_num),
                "chapter", chapter);
    }

    // ---- users ----

    JsonObject userInfo(Req req, UserRec u) {
        String avatar = u.avatarUri;
        if (avatar != null && !avatar.startsWith("http")) avatar = imgUrl(req, avatar);
        return J.o("user_id", u.id, "en_name", u.enName, "sex", u.sex, "birthday", u.birthday,
                "english_level", u.englishLevel, "avatar_uri", avatar);
    }

    /** The account user object the login screens parse (UserParser). */
    JsonObject accountUser(UserRec u, String sessionKey) {
        String m = u.mobile;
        String masked = m.length() >= 7 ? m.substring(0, 3) + "****" + m.substring(m.length() - 4) : m;
        return J.o("user_id", u.id, "user_id_str", String.valueOf(u.id), "name", u.name, "mobile", masked,
                "country_code", u.countryCode, "has_password", u.password != null && u.password.length() > 0 ? 1 : 0,
                "user_verified", false, "new_user", u.isNew ? 1 : 0, "session_key", sessionKey);
    }

    // ---- works ----

    JsonObject workJson(Req req, Work w) {
        Seed.Clazz c = seed.clazz(w.clazzId);
        String poster = "work/" + w.id;
        return J.o("work_id", w.id, "work_type", w.type, "clazz_id", w.clazzId, "clazz_name", c == null ? "" : c.name,
                "content_id", w.contentId, "status", 1, "review_status", w.reviewStatus, "create_time", w.createTime,
                "poster_url", imgUrl(req, poster), "recording_video_info", videoInfo(req, w.vid, poster));
    }

    Work findWorkByVid(String vid) {
        for (UserState s : userStates.values()) {
            for (Work w : s.works.values()) if (w.vid.equals(vid)) return w;
        }
        return null;
    }

    // ---- orders ----

    JsonObject orderJson(Req req, Order o) {
        Seed.Course c = seed.course(o.courseId);
        return J.o("order_id", o.id, "user_id", o.userId, "name", c == null ? "" : c.name, "status", o.status,
                "create_time", o.createTime, "pay_time", o.payTime, "pic", c == null ? "" : imgUrl(req, "course/" + c.id + "/small"),
                "lesson_count", c == null ? 0 : c.lessons.size(), "disply_amount", o.displayAmount, "pay_amount", o.payAmount);
    }

    static <T> List<T> newestFirst(java.util.Collection<T> values) {
        List<T> list = new ArrayList<T>(values);
        Collections.reverse(list);
        return list;
    }

    static JsonElement listData(String listName, JsonArray items, int total) {
        return J.o("total_count", total, listName, items);
    }
}
