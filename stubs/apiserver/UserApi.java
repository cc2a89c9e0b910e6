// Stand-in API server (stubs/apiserver): the signed-in user's calls: user info, collections,
// works (upload sign, the recording upload itself, work creation, list, info, delete), class
// modules and plans completed with their rewards, study time, growth figures, and the recording
// scorer (audio_aed_upload). Calls that need a user answer err_no 105 without a session.
package apiserver;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserApi {
    static final int LOCKED = 4020;
    static final int NOT_FINISHED = 4021;
    static final int ALREADY_RECEIVED = 4022;
    /** Reward types: 1 coins, 2 stars (3 at most per module), 3 diamonds (plan reward). */
    static final int COINS = 1;
    static final int STARS = 2;
    static final int DIAMONDS = 3;

    private final Store store;
    private final Seed seed;

    UserApi(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/api/main/user/v1/user_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return userInfo(q); }
        });
        r.api("/api/main/user/v1/update_user_info", new ApiServer.Handler() {
            public Object handle(Req q) { return updateUserInfo(q); }
        });
        r.api("/api/main/clazz/v1/add_user_collection", new ApiServer.Handler() {
            public Object handle(Req q) { return addCollection(q); }
        });
        r.api("/api/main/clazz/v1/remove_user_collection", new ApiServer.Handler() {
            public Object handle(Req q) { return removeCollection(q); }
        });
        r.api("/api/main/clazz/v1/user_collection_list_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return collectionList(q); }
        });
        r.api("/api/main/clazz/v1/video_upload_sign", new ApiServer.Handler() {
            public Object handle(Req q) { return uploadSign(q); }
        });
        r.api("/upload/video", new ApiServer.Handler() {
            public Object handle(Req q) throws Exception { return upload(q, "video"); }
        });
        r.api("/upload/audio", new ApiServer.Handler() {
            public Object handle(Req q) throws Exception { return upload(q, "audio"); }
        });
        // The path the app's upload tasks (VideoUploadTask, UploadOwner) post to; X-File-Type tells audio.
        r.api("/api/main/clazz/v1/video_upload", new ApiServer.Handler() {
            public Object handle(Req q) throws Exception { return upload(q, "video"); }
        });
        r.api("/api/main/clazz/v1/add_user_work_follow", new ApiServer.Handler() {
            public Object handle(Req q) { return addWork(q); }
        });
        r.api("/api/main/clazz/v1/user_work_list_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return workList(q); }
        });
        r.api("/api/main/clazz/v1/user_work_info_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return workInfo(q); }
        });
        r.api("/api/main/clazz/v1/delete_user_work", new ApiServer.Handler() {
            public Object handle(Req q) { return deleteWork(q); }
        });
        r.api("/api/main/clazz/v1/complete_module", new ApiServer.Handler() {
            public Object handle(Req q) { return completeModule(q); }
        });
        r.api("/api/main/clazz/v1/complete_plan", new ApiServer.Handler() {
            public Object handle(Req q) { return completePlan(q); }
        });
        r.api("/api/main/clazz/v1/user_reward_balance", new ApiServer.Handler() {
            public Object handle(Req q) { return rewardBalance(q); }
        });
        r.api("/api/main/clazz/v1/study_time_upload", new ApiServer.Handler() {
            public Object handle(Req q) { return studyTime(q); }
        });
        r.api("/api/main/clazz/v1/growth_harvest_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return harvest(q); }
        });
        r.api("/api/main/clazz/v1/growth_knowledge_detail_brow", new ApiServer.Handler() {
            public Object handle(Req q) { return knowledge(q); }
        });
        r.api("/api/main/clazz/v1/audio_aed_upload", new ApiServer.Handler() {
            public Object handle(Req q) { return scoreAudio(q); }
        });
    }

    // ---- user info ----

    Object userInfo(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        return withNew(store.userInfo(q, user), user.isNew);
    }

    /**
     * Every field the request gives is taken. As with the messages' wire form, where a field at its
     * default is not sent, a 0 or empty field counts as not given (the app leaves out the level
     * and birthday that way when only name and sex are saved).
     */
    Object updateUserInfo(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        if (q.num("user_id") != 0 && q.num("user_id") != user.id) {
            return J.err(J.NOT_ALLOWED, "不能修改其他用户", "user_id is not the signed-in user");
        }
        if (q.str("en_name", "").length() > 0) user.enName = q.str("en_name");
        if (q.integer("sex") != 0) user.sex = q.integer("sex");
        if (q.num("birthday") != 0) user.birthday = q.num("birthday");
        if (q.integer("english_level") != 0) user.englishLevel = q.integer("english_level");
        if (q.str("avatar_uri", "").length() > 0) user.avatarUri = q.str("avatar_uri");
        user.isNew = false;
        return withNew(store.userInfo(q, user), false);
    }

    /** The user_info_brow / update_user_info answer: data plus a top-level is_new. */
    private static com.google.gson.JsonObject withNew(com.google.gson.JsonObject data, boolean isNew) {
        com.google.gson.JsonObject answer = J.ok(data);
        answer.addProperty("is_new", isNew);
        return answer;
    }

    // ---- collections: 1 song, 2 music video, 3 album ----

    private String checkCollectable(long id, int type) {
        if (type == 1) return seed.song(id) != null ? null : "song";
        if (type == 2) {
            Seed.Song s = seed.song(id);
            return s != null && s.video_vid != null ? null : "music video";
        }
        if (type == 3) return seed.album(id) != null ? null : "album";
        return "collection type " + type;
    }

    Object addCollection(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        long id = q.num("resource_id");
        int type = q.integer("collection_type");
        String missing = checkCollectable(id, type);
        if (missing != null) return J.notFound(missing);
        Map<String, Store.Collected> c = store.state(user.id).collections;
        if (!c.containsKey(type + ":" + id)) {
            Store.Collected item = new Store.Collected();
            item.resourceId = id;
            item.type = type;
            item.time = System.currentTimeMillis();
            c.put(type + ":" + id, item);
        }
        return J.ok(null);
    }

    Object removeCollection(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        String key = q.integer("collection_type") + ":" + q.num("resource_id");
        if (store.state(user.id).collections.remove(key) == null) return J.notFound("collection");
        return J.ok(null);
    }

    Object collectionList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        int type = q.integer("collection_type");
        List<Store.Collected> all = new ArrayList<Store.Collected>();
        for (Store.Collected c : Store.newestFirst(store.state(user.id).collections.values())) {
            if (type == 0 || c.type == type) all.add(c);
        }
        JsonArray items = new JsonArray();
        for (Store.Collected c : J.page(all, q.integer("page_no"), q.integer("page_count"))) {
            if (c.type == 3) {
                Seed.Album a = seed.album(c.resourceId);
                items.add(J.o("resource_id", a.id, "name", a.name, "collection_type", 3, "theme", store.themeText(a.tags),
                        "cover_img_info", Store.img(q, "album/" + a.id), "tag_names", store.tagInfos(a.tags),
                        "child_ids", a.songs));
            } else {
                Seed.Song s = seed.song(c.resourceId);
                items.add(J.o("resource_id", s.id, "name", s.name, "collection_type", c.type, "theme", store.themeText(s.tags),
                        "cover_img_info", Store.img(q, "song/" + s.id), "tag_names", store.tagInfos(s.tags),
                        "child_ids", new JsonArray(),
                        "video_info", c.type == 2 ? store.videoInfo(q, s.video_vid, "mv/" + s.id)
                                : store.videoInfo(q, s.audio_vid, "song/" + s.id)));
            }
        }
        return J.ok(J.o("total_count", all.size(), "collection", items));
    }

    // ---- uploads and works ----

    Object uploadSign(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        String sign = "v" + q.integer("version") + "." + store.token();
        store.uploadSigns.put(sign, user.id);
        return J.okFields("sign", sign);
    }

    /**
     * The recording upload: the file as the raw body (or a multipart file part), the sign from
     * video_upload_sign as the Authorization header (or a "sign" parameter).
     * Answers {"message":"success","data":{"video_id","url"}}; HTTP 401 without a valid sign.
     */
    Object upload(Req q, String kind) throws Exception {
        if (!"POST".equals(q.method) && !"PUT".equals(q.method)) {
            return ApiServer.Raw.json(405, J.o("message", "error", "data", J.o("description", "POST the file")));
        }
        String sign = q.header("Authorization");
        if (sign == null) sign = q.str("sign");
        if (sign != null && sign.startsWith("Bearer ")) sign = sign.substring(7);
        Long owner = sign == null ? null : store.uploadSigns.get(sign.trim());
        if (owner == null) {
            return ApiServer.Raw.json(401, J.o("message", "error", "data", J.o("description", "invalid upload sign")));
        }
        byte[] data = q.body;
        String typeHint = q.header("X-File-Type");
        if (!q.files.isEmpty()) {
            Req.Part part = q.files.values().iterator().next();
            data = part.data;
            typeHint = part.contentType;
        }
        if (data == null || data.length == 0) {
            return ApiServer.Raw.json(400, J.o("message", "error", "data", J.o("description", "empty file")));
        }
        Store.MediaItem item = Media.addUpload(store, owner, data, typeHint == null ? kind : typeHint + " " + kind);
        return J.o("message", "success", "data", J.o("video_id", item.vid, "url", store.mediaUrl(q, item.vid),
                "size", data.length, "media_type", item.kind));
    }

    private Store.MediaItem ownUpload(Store.UserRec user, String vid) {
        Store.MediaItem item = vid == null ? null : store.media.get(vid);
        return item != null && item.ownerId == user.id ? item : null;
    }

    private Store.Work newWork(Store.UserRec user, int type, long clazzId, long contentId, long moduleId, String vid) {
        Store.Work w = new Store.Work();
        w.id = store.nextWorkId++;
        w.userId = user.id;
        w.type = type;
        w.clazzId = clazzId;
        w.contentId = contentId;
        w.moduleId = moduleId;
        w.vid = vid;
        w.createTime = System.currentTimeMillis();
        w.reviewStatus = 1;
        store.state(user.id).works.put(w.id, w);
        Store.MediaItem item = store.media.get(vid);
        Seed.Song song = seed.song(contentId);
        if (item != null && song != null) item.name = song.english_name + " - my recording";
        return w;
    }

    /** resource_id is the song (or a class, whose song is taken); work_type 2 dance video, 3 song. */
    Object addWork(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        int type = q.integer("work_type");
        if (type != 2 && type != 3) return J.err(J.INVALID, "作品类型无效", "work_type must be 2 or 3");
        String vid = q.str("video_id");
        if (ownUpload(user, vid) == null) return J.notFound("uploaded video " + vid);
        if (store.findWorkByVid(vid) != null) return J.err(J.INVALID, "作品已存在", "a work already uses " + vid);
        long id = q.num("resource_id");
        Seed.Song song = seed.song(id);
        Seed.Clazz clazz = seed.clazz(id);
        if (song == null && clazz != null) song = seed.song(clazz.song);
        if (song == null) return J.notFound("content");
        if (clazz == null) clazz = seed.clazzOfSong(song.id);
        Store.Work w = newWork(user, type, clazz == null ? 0 : clazz.id, song.id, 0, vid);
        store.state(user.id).studiedSongs.add(song.id);
        return J.ok(J.o("work_id", w.id));
    }

    /** work_list_type 1: dance videos (work_type 2), 2: songs (work_type 3), 0: all; clazz_id / plan_id narrow it. */
    Object workList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        int listType = q.integer("work_list_type");
        long clazzId = q.num("clazz_id");
        long planId = q.num("plan_id");
        List<Store.Work> all = new ArrayList<Store.Work>();
        for (Store.Work w : Store.newestFirst(store.state(user.id).works.values())) {
            if (listType == 1 && w.type != 2) continue;
            if (listType == 2 && w.type != 3) continue;
            if (clazzId != 0 && w.clazzId != clazzId) continue;
            if (planId != 0) {
                Seed.Clazz c = seed.clazz(w.clazzId);
                if (c == null || c.plan != planId) continue;
            }
            all.add(w);
        }
        JsonArray items = new JsonArray();
        for (Store.Work w : J.page(all, q.integer("page_no"), q.integer("page_count"))) items.add(store.workJson(q, w));
        return J.ok(J.o("total_count", all.size(), "works", items));
    }

    /** A work by its recording id (any user's, as shared works are opened by others too). */
    Object workInfo(Req q) {
        Store.Work w = store.findWorkByVid(q.str("video_id", ""));
        int type = q.integer("work_type");
        if (w == null || (type != 0 && w.type != type)) return J.notFound("work");
        return J.ok(J.o("user_work", store.workJson(q, w)));
    }

    Object deleteWork(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        if (store.state(user.id).works.remove(q.num("work_id")) == null) return J.notFound("work");
        return J.ok(null);
    }

    // ---- modules, plans, rewards ----

    private static List<Seed.Reward> ofType(List<Seed.Reward> rewards, int type) {
        List<Seed.Reward> list = new ArrayList<Seed.Reward>();
        for (Seed.Reward r : rewards) if (r.reward_type == type) list.add(r);
        return list;
    }

    private static Seed.Reward reward(int type, int amount) {
        Seed.Reward r = new Seed.Reward();
        r.reward_type = type;
        r.amount = amount;
        return r;
    }

    /**
     * module_id is the module's index in the class. Stars: 3 with an uploaded recording (video_id)
     * or a watch of 90% of the module video, 2 for half of it, else 1; capped by the module's
     * maximum. Only the gain over the best earlier result is paid out; coins on the first completion.
     * A recording creates a work (work_type 2 for a video, 3 for audio).
     */
    Object completeModule(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Seed.Clazz c = seed.clazz(q.num("clazz_id"));
        if (c == null) return J.notFound("clazz");
        long planId = q.num("plan_id");
        if (planId != 0 && c.plan != planId) return J.err(J.INVALID, "课程不属于该计划", "clazz is not part of plan " + planId);
        int index = q.integer("module_id");
        if (index < 0 || index >= c.modules.size()) return J.notFound("module " + index);
        if (store.moduleLock(user, c, index) == 0) return J.err(LOCKED, "请先完成前面的环节", "module is locked");
        Seed.Module m = c.modules.get(index);
        String vid = q.str("video_id");
        Store.MediaItem recording = vid == null || vid.length() == 0 ? null : ownUpload(user, vid);
        if (vid != null && vid.length() > 0 && recording == null && !vid.equals(m.video_vid)) {
            return J.notFound("uploaded video " + vid);
        }
        int maxStars = 0;
        for (Seed.Reward r : ofType(m.rewards, STARS)) maxStars += r.amount;
        int stars;
        if (recording != null) {
            stars = maxStars;
        } else {
            Store.MediaItem video = store.media.get(m.video_vid);
            double length = video == null || video.duration <= 0 ? 1 : video.duration;
            double ratio = q.dbl("duration") / length;
            stars = ratio >= 0.9 ? 3 : ratio >= 0.5 ? 2 : 1;
        }
        stars = Math.min(stars, maxStars);
        Store.UserState s = store.state(user.id);
        Map<Integer, List<Seed.Reward>> done = s.modulesDone.get(c.id);
        if (done == null) {
            done = new HashMap<Integer, List<Seed.Reward>>();
            s.modulesDone.put(c.id, done);
        }
        List<Seed.Reward> before = done.get(index);
        int starsBefore = store.starsOf(before);
        List<Seed.Reward> earned = new ArrayList<Seed.Reward>();
        if (stars > starsBefore) earned.add(reward(STARS, stars - starsBefore));
        if (before == null) {
            for (Seed.Reward r : ofType(m.rewards, COINS)) earned.add(reward(COINS, r.amount));
        }
        List<Seed.Reward> best = new ArrayList<Seed.Reward>();
        if (Math.max(stars, starsBefore) > 0) best.add(reward(STARS, Math.max(stars, starsBefore)));
        best.addAll(ofType(m.rewards, COINS));
        done.put(index, best);
        for (Seed.Reward r : earned) {
            if (r.reward_type == STARS) s.stars += r.amount;
            if (r.reward_type == COINS) s.coins += r.amount;
        }
        s.studiedSongs.add(c.song);
        long workId = 0;
        if (recording != null && store.findWorkByVid(vid) == null) {
            workId = newWork(user, "audio".equals(recording.kind) ? 3 : 2, c.id, c.song, index, vid).id;
        }
        return J.ok(J.o("study_rewards", store.rewards(earned), "max_rewards", store.rewards(m.rewards), "work_id", workId));
    }

    Object completePlan(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Seed.Plan p = seed.plan(q.num("plan_id"));
        if (p == null) return J.notFound("plan");
        for (Long id : p.clazzes) {
            Seed.Clazz c = seed.clazz(id);
            if (c != null && !store.clazzDone(user, c)) {
                return J.err(NOT_FINISHED, "还有课程没有完成", "clazz " + id + " is not finished");
            }
        }
        Store.UserState s = store.state(user.id);
        if (!s.plansRewarded.add(p.id)) return J.err(ALREADY_RECEIVED, "奖励已领取", "plan reward already received");
        List<Seed.Reward> earned = new ArrayList<Seed.Reward>();
        earned.add(reward(DIAMONDS, p.diamond));
        return J.ok(J.o("study_rewards", store.rewards(earned)));
    }

    Object rewardBalance(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Store.UserState s = store.state(user.id);
        int diamonds = 0;
        for (Long id : s.plansRewarded) {
            Seed.Plan p = seed.plan(id);
            if (p != null) diamonds += p.diamond;
        }
        List<Seed.Reward> balance = new ArrayList<Seed.Reward>();
        balance.add(reward(COINS, s.coins));
        balance.add(reward(STARS, s.stars));
        balance.add(reward(DIAMONDS, diamonds));
        return J.ok(J.o("study_rewards", store.rewards(balance)));
    }

    // ---- study time and growth ----

    Object studyTime(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        long seconds = q.num("study_seconds");
        if (seconds < 0 || seconds > 86400) return J.err(J.INVALID, "学习时长无效", "study_seconds must be 0..86400");
        store.state(user.id).studySeconds += seconds;
        return J.ok(null);
    }

    Object harvest(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Store.UserState s = store.state(user.id);
        int words = 0;
        int sentences = 0;
        int knowledge = 0;
        Map<Integer, Map<String, Integer>> byGroup = new HashMap<Integer, Map<String, Integer>>();
        for (Long id : s.studiedSongs) {
            Seed.Song song = seed.song(id);
            if (song == null) continue;
            words += song.key_words.size();
            sentences += song.key_sentences.size();
            knowledge += song.expend_knowledge.size();
            for (Integer tagId : song.tags) {
                Seed.Tag t = seed.tag(tagId);
                if (t == null) continue;
                Map<String, Integer> counts = byGroup.get(t.father_id);
                if (counts == null) {
                    counts = new LinkedHashMap<String, Integer>();
                    byGroup.put(t.father_id, counts);
                }
                Integer n = counts.get(t.name);
                counts.put(t.name, n == null ? 1 : n + 1);
            }
        }
        return J.ok(J.o("content_count", s.studiedSongs.size(), "keyword_count", words, "keysentence_count", sentences,
                "expendknow_count", knowledge, "study_seconds", s.studySeconds,
                "developcapacity_tag_list", ghTags(byGroup.get(4)),
                "contenttheme_tag_list", ghTags(byGroup.get(2)),
                "musictheme_tag_list", ghTags(byGroup.get(3))));
    }

    private static JsonArray ghTags(Map<String, Integer> counts) {
        JsonArray array = new JsonArray();
        if (counts != null) {
            for (Map.Entry<String, Integer> e : counts.entrySet()) array.add(J.o("name", e.getKey(), "count", e.getValue()));
        }
        return array;
    }

    Object knowledge(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        List<String> words = new ArrayList<String>();
        List<String> sentences = new ArrayList<String>();
        List<String> knowledge = new ArrayList<String>();
        for (Long id : store.state(user.id).studiedSongs) {
            Seed.Song song = seed.song(id);
            if (song == null) continue;
            words.addAll(song.key_words);
            sentences.addAll(song.key_sentences);
            knowledge.addAll(song.expend_knowledge);
        }
        return J.ok(J.o("keyword_list", words, "keysentence_list", sentences, "expendknow_list", knowledge));
    }

    // ---- recording scorer ----

    /**
     * Scores one piece of a recording (audio_file_str, Base64) by its loudness: a grade from 0 for
     * silence up to 1.0 (see loudness). The piece with is_end answers the average over all pieces
     * of the same req_id.
     */
    Object scoreAudio(Req q) {
        String reqId = q.str("req_id");
        if (reqId == null || reqId.length() == 0) return J.err(J.INVALID, "缺少请求号", "req_id is required");
        byte[] audio;
        try {
            audio = Base64.getMimeDecoder().decode(q.str("audio_file_str", ""));
        } catch (IllegalArgumentException e) {
            return J.err(J.INVALID, "音频数据无效", "audio_file_str is not Base64");
        }
        if (audio.length == 0) return J.err(J.INVALID, "音频为空", "empty audio");
        double grade = loudness(audio);
        List<Double> grades = store.scoring.get(reqId);
        if (grades == null) {
            grades = new ArrayList<Double>();
            store.scoring.put(reqId, grades);
        }
        grades.add(grade);
        boolean end = q.bool("is_end");
        if (end) {
            double sum = 0;
            for (Double g : grades) sum += g;
            grade = sum / grades.size();
            store.scoring.remove(reqId);
        }
        return J.ok(J.o("grade", Math.round(grade * 1000) / 1000.0, "is_end", end));
    }

    /**
     * The RMS of a piece's 16-bit little-endian PCM samples against a quarter of full scale, capped
     * at 1.0: 0 for silence, about 0.26 for a sine of amplitude 3000 (of 32768), 1.0 from -12 dBFS
     * on.
     */
    static double loudness(byte[] b) {
        double energy = 0;
        long samples = 0;
        for (int i = 0; i + 1 < b.length; i += 2, samples++) {
            int sample = (short) ((b[i] & 0xff) | (b[i + 1] << 8));
            energy += (double) sample * sample;
        }
        return samples == 0 ? 0 : Math.min(1.0, Math.sqrt(energy / samples) / 32768 * 4);
    }
}
