// Stand-in API server (stubs/apiserver): the seed data set (seed.json) as read-only objects with
// lookups by id. Field names are the seed file's keys.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    static final class User {
        long user_id;
        String mobile;
        int country_code;
        String password;
        String name;
        String en_name;
        int sex;
        long birthday;
        int english_level;
        String avatar_path;
        /** The user's works (whose songs count as studied), collections and orders when the server starts. */
        List<UserWork> works = new ArrayList<UserWork>();
        List<UserCollection> collections = new ArrayList<UserCollection>();
        List<UserOrder> orders = new ArrayList<UserOrder>();
    }

    /**
     * A recorded work: work_type 2 dance video, 3 song; vid names its recording (made at start);
     * review_status 1 in review, 2 passed, 3 refused.
     */
    static final class UserWork {
        int work_type;
        long clazz;
        int module;
        String vid;
        int seconds;
        long create_offset;
        int review_status;
    }

    /** collection_type 1 song, 2 music video, 3 album. */
    static final class UserCollection {
        int collection_type;
        long resource_id;
        long create_offset;
    }

    /** An order of a light course; status 0 unpaid. */
    static final class UserOrder {
        long course;
        int status;
        long create_offset;
    }

    static final class TagGroup {
        int id;
        String name;
    }

    static final class Tag {
        int id;
        int father_id;
        String name;
        String description;
    }

    static final class Song {
        long id;
        String name;
        String english_name;
        String description;
        int play_num;
        List<Integer> tags = new ArrayList<Integer>();
        String audio_vid;
        String video_vid;
        String accompany_vid;
        boolean dynpost;
        List<String> key_words = new ArrayList<String>();
        List<String> key_sentences = new ArrayList<String>();
        List<String> expend_knowledge = new ArrayList<String>();
        /** [[time ms, text], ...] */
        JsonArray lyrics = new JsonArray();
    }

    static final class Album {
        long id;
        String name;
        String english_name;
        int resource_type;
        boolean recommended;
        String description;
        String brief_description;
        int play_num;
        List<Integer> tags = new ArrayList<Integer>();
        List<Long> songs = new ArrayList<Long>();
    }

    static final class Reward {
        int reward_type;
        int amount;
    }

    static final class Module {
        String name;
        int type;
        int op_type;
        String video_vid;
        String audio_vid;
        List<Reward> rewards = new ArrayList<Reward>();
    }

    static final class Clazz {
        long id;
        String name;
        String english_name;
        long song;
        long plan;
        int play_num;
        boolean sing_dance;
        String description;
        List<Module> modules = new ArrayList<Module>();
    }

    static final class Plan {
        long id;
        String name;
        String english_name;
        String description;
        String brief_description;
        List<Integer> tags = new ArrayList<Integer>();
        List<Long> clazzes = new ArrayList<Long>();
        int diamond;
        int play_num;
    }

    static final class Chapter {
        long id;
        String cn_name;
        String en_name;
        String audio_vid;
        String video_vid;
        String intro;
    }

    static final class Lesson {
        long id;
        String title;
        String description;
        boolean audition;
        int duration;
        Chapter chapter;
    }

    static final class Course {
        long id;
        long goods_id;
        String name;
        int type;
        int price;
        int display_price;
        boolean on_shelf;
        int play_num;
        String description;
        List<Integer> tags = new ArrayList<Integer>();
        String introduce;
        List<Lesson> lessons = new ArrayList<Lesson>();
    }

    static final class Link {
        String name;
        String description;
        int link_type;
        String link_value;
        String button;
        long begin_offset;
        long end_offset;
        int delay_seconds;
        List<Long> courses = new ArrayList<Long>();
        List<Long> albums = new ArrayList<Long>();
    }

    static final class Home {
        String banner_name;
        List<Link> banners = new ArrayList<Link>();
        List<Link> buttons = new ArrayList<Link>();
        long realtime_course;
        List<Link> topics = new ArrayList<Link>();
        String sing_dance_name;
        Link video_albums;
        Link audio_albums;
        List<Link> pop_ads = new ArrayList<Link>();
    }

    static final class SceneAlbum {
        int type;
        long album;
        String theme;
    }

    static final class SingerTab {
        long hot_album;
        List<SceneAlbum> scene_albums = new ArrayList<SceneAlbum>();
        List<SceneAlbum> theme_albums = new ArrayList<SceneAlbum>();
        String video_module;
        String audio_module;
        String plan_module;
        String clazz_module;
    }

    static final class Update {
        int version_code;
        String version_name;
        String title;
        String whats_new;
        int force_update;
    }

    static final class Bridge {
        List<String> domains = new ArrayList<String>();
        List<String> call = new ArrayList<String>();
        List<String> public_call = new ArrayList<String>();
        List<String> info = new ArrayList<String>();
        List<String> event = new ArrayList<String>();
    }

    static final class Page {
        String title;
        String body;
    }

    /** An effect of a recorder effect panel ("default" stickers, "default1" filters). */
    static final class Effect {
        String effect_id;
        String name;
        String hint;
    }

    User user;
    List<TagGroup> tag_groups = new ArrayList<TagGroup>();
    List<Tag> tags = new ArrayList<Tag>();
    List<Song> songs = new ArrayList<Song>();
    List<Album> albums = new ArrayList<Album>();
    List<Clazz> clazzes = new ArrayList<Clazz>();
    List<Plan> plans = new ArrayList<Plan>();
    List<Course> light_courses = new ArrayList<Course>();
    Home home;
    SingerTab singer_tab;
    JsonObject settings;
    Update update;
    Bridge bridge;
    Map<String, Page> pages = new LinkedHashMap<String, Page>();
    /** Recorder effect panels by panel id. */
    Map<String, List<Effect>> effects = new LinkedHashMap<String, List<Effect>>();

    static Seed load(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("seed file not found: " + file
                    + " (set -D" + ApiServer.SEED_PROPERTY + "=<path>)");
        }
        Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8);
        try {
            return J.GSON.fromJson(reader, Seed.class);
        } finally {
            reader.close();
        }
    }

    Tag tag(int id) {
        for (Tag t : tags) if (t.id == id) return t;
        return null;
    }

    TagGroup group(int id) {
        for (TagGroup g : tag_groups) if (g.id == id) return g;
        return null;
    }

    Song song(long id) {
        for (Song s : songs) if (s.id == id) return s;
        return null;
    }

    Album album(long id) {
        for (Album a : albums) if (a.id == id) return a;
        return null;
    }

    Clazz clazz(long id) {
        for (Clazz c : clazzes) if (c.id == id) return c;
        return null;
    }

    /** The first class built on a song, or null. */
    Clazz clazzOfSong(long songId) {
        for (Clazz c : clazzes) if (c.song == songId) return c;
        return null;
    }

    Plan plan(long id) {
        for (Plan p : plans) if (p.id == id) return p;
        return null;
    }

    Course course(long id) {
        for (Course c : light_courses) if (c.id == id) return c;
        return null;
    }

    Course courseByGoods(long goodsId) {
        for (Course c : light_courses) if (c.goods_id == goodsId) return c;
        return null;
    }

    Course courseOfLesson(long lessonId) {
        for (Course c : light_courses) for (Lesson l : c.lessons) if (l.id == lessonId) return c;
        return null;
    }

    /** Finds a lesson by its id or by its chapter's resource id. */
    Lesson lesson(long id) {
        for (Course c : light_courses) for (Lesson l : c.lessons) if (l.id == id) return l;
        return null;
    }

    Lesson lessonOfChapter(long chapterId) {
        for (Course c : light_courses) {
            for (Lesson l : c.lessons) {
                if (l.chapter != null && l.chapter.id == chapterId) return l;
            }
        }
        return null;
    }
}
