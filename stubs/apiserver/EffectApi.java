// Stand-in API server (stubs/apiserver): the effect platform the recorder's effect code asks
// (effect.core EffectManager through app.media.sdk.effects.platform tasks; host and the API path
// "/effect/api" from EffectConfig): the effects of a panel (FetchChannelTask), effects by id
// (FetchEffectsTask) and each effect's package, a ZIP with its config.json (DefaultEffectRequester
// downloads and unpacks it). The panels come from the seed's "effects"; icons are /img/effect/<id>.
// Answers {"status_code":0,"message":"success","data":...}; an unknown panel or effect answers
// status_code 2004.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class EffectApi {
    static final int NOT_FOUND = 2004;

    private final Seed seed;

    EffectApi(Store store) {
        this.seed = store.seed;
    }

    void register(Router r) {
        r.api("/effect/api/v3/effects", new ApiServer.Handler() {
            public Object handle(Req q) { return panel(q); }
        });
        r.api("/effect/api/v3/effect/list", new ApiServer.Handler() {
            public Object handle(Req q) { return list(q); }
        });
        r.api("/effect/api/v3/effect/file", new ApiServer.Handler() {
            public Object handle(Req q) throws IOException { return file(q); }
        });
    }

    private static JsonObject answer(int status, String message, Object data) {
        return J.o("status_code", status, "message", message, "data", data);
    }

    private Seed.Effect find(String id) {
        for (Map.Entry<String, List<Seed.Effect>> panel : seed.effects.entrySet()) {
            for (Seed.Effect e : panel.getValue()) {
                if (e.effect_id.equals(id)) return e;
            }
        }
        return null;
    }

    private String panelOf(Seed.Effect effect) {
        for (Map.Entry<String, List<Seed.Effect>> panel : seed.effects.entrySet()) {
            if (panel.getValue().contains(effect)) return panel.getKey();
        }
        return "";
    }

    private JsonObject effectJson(Req q, Seed.Effect e) {
        String file = q.origin + "/effect/api/v3/effect/file?effect_id=" + e.effect_id;
        return J.o("id", e.effect_id, "effect_id", e.effect_id, "name", e.name, "hint", e.hint,
                "icon_url", J.o("uri", "effect/" + e.effect_id, "url_list", J.arr(Collections.singletonList(Store.imgUrl(q, "effect/" + e.effect_id)))),
                "file_url", J.o("uri", "effect/" + e.effect_id + ".zip", "url_list", J.arr(Collections.singletonList(file))),
                "types", J.arr(Collections.singletonList(panelOf(e))));
    }

    /** panel=<id>: {"panel","version","effects":[...],"category":[]} */
    Object panel(Req q) {
        String name = q.str("panel", "");
        List<Seed.Effect> effects = seed.effects.get(name);
        if (effects == null) return answer(NOT_FOUND, "panel not found: " + name, null);
        JsonArray items = new JsonArray();
        for (Seed.Effect e : effects) items.add(effectJson(q, e));
        return answer(0, "success", J.o("panel", name, "version", "1", "effects", items, "category", new JsonArray()));
    }

    /** effect_ids=<id>,<id>: the known ones among them. */
    Object list(Req q) {
        JsonArray items = new JsonArray();
        for (String id : q.str("effect_ids", "").split(",")) {
            Seed.Effect e = find(id.trim());
            if (e != null) items.add(effectJson(q, e));
        }
        return answer(0, "success", items);
    }

    /** effect_id=<id>: the effect's package, a ZIP holding config.json. */
    Object file(Req q) throws IOException {
        Seed.Effect e = find(q.str("effect_id", ""));
        if (e == null) return ApiServer.Raw.json(404, answer(NOT_FOUND, "effect not found", null));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write(J.GSON.toJson(J.o("effect_id", e.effect_id, "name", e.name, "panel", panelOf(e)))
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new ApiServer.Raw(200, "application/zip", bytes.toByteArray());
    }
}
