// Stand-in API server (stubs/apiserver): light courses (list, info, chapters, introduction), lesson
// study progress and study records, and the audio player's play lists (sing list per device id,
// course list per user id string). Lessons of a paid course that is not bought, other than the
// ones open for trying, are refused (purchase checks stay in force; orders are never paid here).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseApi {
    static final int PURCHASE_REQUIRED = 4010;

    private final Store store;
    private final Seed seed;

    CourseApi(Store store) {
        this.store = store;
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/api/main/light_course/v2/light_course_list", new ApiServer.Handler() {
            public Object handle(Req q) { return courseList(q); }
        });
        r.api("/api/main/light_course/v1/light_course_info", new ApiServer.Handler() {
            public Object handle(Req q) { return courseInfo(q); }
        });
        r.api("/api/main/light_course/v1/chapter_info", new ApiServer.Handler() {
            public Object handle(Req q) { return chapterInfo(q); }
        });
        // No path is declared for this message; it follows api-rule.md's rule for undeclared calls.
        r.api("/api/main/clazz/v1/light_course_introduce_html", new ApiServer.Handler() {
            public Object handle(Req q) { return introduceHtml(q); }
        });
        r.api("/api/main/light_course/v1/add_light_course_study_progress", new ApiServer.Handler() {
            public Object handle(Req q) { return addProgress(q); }
        });
        r.api("/api/main/light_course/v1/light_course_studying_record_list", new ApiServer.Handler() {
            public Object handle(Req q) { return studyRecords(q); }
        });
        r.api("/api/main/clazz/v1/get_sing_play_list", new ApiServer.Handler() {
            public Object handle(Req q) { return getSingList(q); }
        });
        r.api("/api/main/clazz/v1/update_sing_play_list", new ApiServer.Handler() {
            public Object handle(Req q) { return updateSingList(q); }
        });
        r.api("/api/main/clazz/v1/get_light_course_play_list", new ApiServer.Handler() {
            public Object handle(Req q) { return getCourseList(q); }
        });
        r.api("/api/main/clazz/v1/update_light_course_play_list", new ApiServer.Handler() {
            public Object handle(Req q) { return updateCourseList(q); }
        });
    }

    Object courseList(Req q) {
        Store.UserRec user = store.sessionUser(q);
        int type = q.integer("light_course_type");
        List<Seed.Course> all = new ArrayList<Seed.Course>();
        for (Seed.Course c : seed.light_courses) {
            if (type != 0 && c.type != type) continue;
            if (!c.on_shelf) continue;
            all.add(c);
        }
        JsonArray items = new JsonArray();
        for (Seed.Course c : J.page(all, q.integer("page_no"), q.integer("page_count"))) {
            items.add(store.courseStruct(q, c, user, false));
        }
        return J.ok(J.o("light_courses", items, "total_count", all.size()));
    }

    private Seed.Course findCourse(Req q) {
        Seed.Course c = seed.course(q.num("light_course_id"));
        if (c == null && q.num("goods_id") != 0) c = seed.courseByGoods(q.num("goods_id"));
        return c;
    }

    Object courseInfo(Req q) {
        Seed.Course c = findCourse(q);
        if (c == null) return J.notFound("light course");
        return J.ok(store.courseStruct(q, c, store.sessionUser(q), true));
    }

    /** course_resource_id is the chapter's resource id; lesson_id picks the lesson when given. */
    Object chapterInfo(Req q) {
        Seed.Lesson lesson = null;
        if (q.num("lesson_id") != 0) lesson = seed.lesson(q.num("lesson_id"));
        if (lesson == null) lesson = seed.lessonOfChapter(q.num("course_resource_id"));
        if (lesson == null || lesson.chapter == null) return J.notFound("chapter");
        Seed.Course c = seed.courseOfLesson(lesson.id);
        if (!store.lessonOpen(store.sessionUser(q), c, lesson)) {
            return J.err(PURCHASE_REQUIRED, "购买后才能学习", "buy the course to study this lesson");
        }
        return J.ok(store.chapterStruct(q, c, lesson));
    }

    Object introduceHtml(Req q) {
        Seed.Course c = seed.course(q.num("light_course_id"));
        if (c == null) return J.notFound("light course");
        return J.ok(J.o("html", c.introduce, "url", q.origin + "/singer/course/info/?light_course_id=" + c.id));
    }

    Object addProgress(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        Seed.Course c = seed.course(q.num("light_course_id"));
        Seed.Lesson l = seed.lesson(q.num("lesson_id"));
        if (c == null || l == null || seed.courseOfLesson(l.id) != c) return J.notFound("lesson");
        if (!store.lessonOpen(user, c, l)) {
            return J.err(PURCHASE_REQUIRED, "购买后才能学习", "buy the course to study this lesson");
        }
        int rate = q.integer("lesson_progress_rate");
        if (rate < 0 || rate > 100) return J.err(J.INVALID, "进度无效", "lesson_progress_rate must be 0..100");
        Store.UserState s = store.state(user.id);
        Store.Progress p = s.progress.remove(l.id);
        if (p == null) {
            p = new Store.Progress();
            p.courseId = c.id;
            p.lessonId = l.id;
        }
        p.rate = rate;
        p.duration = q.integer("lesson_duration");
        p.studyDuration += Math.max(0, q.integer("lesson_study_duration"));
        p.time = System.currentTimeMillis();
        s.progress.put(l.id, p);
        return J.ok(null);
    }

    /**
     * Without light_course_id: one record per course (its most recently studied lesson), newest
     * first. With it: every studied lesson of that course, newest first.
     */
    Object studyRecords(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return J.notLoggedIn();
        long only = q.num("light_course_id");
        List<Store.Progress> records = new ArrayList<Store.Progress>();
        Map<Long, Boolean> seen = new LinkedHashMap<Long, Boolean>();
        for (Store.Progress p : Store.newestFirst(store.state(user.id).progress.values())) {
            if (only != 0) {
                if (p.courseId == only) records.add(p);
            } else if (!seen.containsKey(p.courseId)) {
                seen.put(p.courseId, true);
                records.add(p);
            }
        }
        JsonArray items = new JsonArray();
        for (Store.Progress p : J.page(records, q.integer("page_no"), q.integer("page_count"))) {
            Seed.Course c = seed.course(p.courseId);
            Seed.Lesson l = seed.lesson(p.lessonId);
            items.add(J.o("light_course", store.courseStruct(q, c, user, false), "lesson_id", p.lessonId,
                    "lesson_title", l == null ? "" : l.title, "lesson_progress_rate", p.rate,
                    "lesson_study_duration", p.studyDuration));
        }
        return J.ok(J.o("total_count", records.size(), "light_course_study_records", items));
    }

    // ---- play lists ----

    private static JsonArray parseItems(String text) {
        if (text == null || text.trim().length() == 0) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonArray()) throw new ApiServer.BadRequest("items must be a JSON array");
            return e.getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiServer.BadRequest("bad items: " + e.getMessage());
        }
    }

    private static long field(JsonElement item, String name) {
        JsonObject o = item.getAsJsonObject();
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    Object getSingList(Req q) {
        String owner = q.str("user_id", "");
        Store.PlayList list = store.singPlayLists.get(owner);
        JsonArray items = new JsonArray();
        if (list != null) {
            for (long[] item : list.items) {
                Seed.Song s = seed.song(item[0]);
                if (s == null) continue;
                items.add(J.o("vid", s.audio_vid, "resource_id", s.id, "name", s.english_name,
                        "cover_url", Store.imgUrl(q, "song/" + s.id), "lrc_url", q.origin + "/media/lrc/" + s.id + ".lrc"));
            }
        }
        return J.ok(J.o("album_id", list == null ? 0 : list.listId, "items", items));
    }

    Object updateSingList(Req q) {
        String owner = q.str("user_id");
        if (owner == null || owner.length() == 0) return J.err(J.INVALID, "缺少用户", "user_id is required");
        Store.PlayList list = new Store.PlayList();
        list.listId = q.num("album_id");
        for (JsonElement e : parseItems(q.str("items"))) {
            long id = field(e, "resource_id");
            if (seed.song(id) == null) return J.notFound("song " + id);
            list.items.add(new long[]{id});
        }
        store.singPlayLists.put(owner, list);
        return J.ok(null);
    }

    Object getCourseList(Req q) {
        String owner = q.str("user_id", "");
        Store.PlayList list = store.coursePlayLists.get(owner);
        JsonArray items = new JsonArray();
        if (list != null) {
            for (long[] item : list.items) {
                Seed.Lesson l = seed.lesson(item[1]);
                if (l == null) l = seed.lessonOfChapter(item[0]);
                if (l == null || l.chapter == null) continue;
                items.add(J.o("vid", l.chapter.audio_vid, "resource_id", l.chapter.id, "lesson_id", l.id,
                        "name", l.title, "cover_url", Store.imgUrl(q, "lesson/" + l.id)));
            }
        }
        return J.ok(J.o("light_course_id", list == null ? 0 : list.listId, "items", items));
    }

    Object updateCourseList(Req q) {
        String owner = q.str("user_id");
        if (owner == null || owner.length() == 0) return J.err(J.INVALID, "缺少用户", "user_id is required");
        Store.PlayList list = new Store.PlayList();
        list.listId = q.num("light_course_id");
        Seed.Course course = seed.course(list.listId);
        if (course == null) return J.notFound("light course");
        for (JsonElement e : parseItems(q.str("items"))) {
            long resourceId = field(e, "resource_id");
            long lessonId = field(e, "lesson_id");
            Seed.Lesson l = lessonId != 0 ? seed.lesson(lessonId) : seed.lessonOfChapter(resourceId);
            if (l == null || seed.courseOfLesson(l.id) != course) return J.notFound("lesson " + lessonId);
            list.items.add(new long[]{l.chapter == null ? resourceId : l.chapter.id, l.id});
        }
        store.coursePlayLists.put(owner, list);
        return J.ok(null);
    }
}
