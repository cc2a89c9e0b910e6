/*
 * Plain mutable holder for one scene: text content, a string map, type, duration, size, background
 * URL, title, a JSON array of elements and a list of image path items, the map, array and list
 * starting empty.
 */
package app.lanreren.imagepath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * <p>Description: 场景文档类 </p>
 */
public class SceneDocument {
    public String content;

    public HashMap<String, String> scene = new HashMap<>();

    public String type;

    public int duration;

    public int width;

    public int height;

    public String backgroundUrl;

    public JSONArray elements = new JSONArray();

    public String title;

    public List<ImagePathData> items = new ArrayList<>(0);
}
