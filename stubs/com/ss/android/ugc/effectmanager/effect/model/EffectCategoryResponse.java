// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) category of a panel:
// a named group of effects.
package com.ss.android.ugc.effectmanager.effect.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EffectCategoryResponse {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("key")
    public String key;
    @SerializedName("effects")
    public List<Effect> totalEffects = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public List<Effect> getTotalEffects() {
        return totalEffects;
    }
}
