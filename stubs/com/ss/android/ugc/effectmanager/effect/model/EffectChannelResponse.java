// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) EffectChannelResponse:
// the effects of one panel, all together and by category.
package com.ss.android.ugc.effectmanager.effect.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EffectChannelResponse {
    @SerializedName("panel")
    public String panel;
    @SerializedName("version")
    public String version;
    @SerializedName("effects")
    public List<Effect> allCategoryEffects = new ArrayList<>();
    @SerializedName("category")
    public List<EffectCategoryResponse> categoryResponseList = new ArrayList<>();

    public EffectChannelResponse() {
    }

    public EffectChannelResponse(String panel) {
        this.panel = panel;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public String getVersion() {
        return version;
    }

    public List<Effect> getAllCategoryEffects() {
        return allCategoryEffects;
    }

    public void setAllCategoryEffects(List<Effect> allCategoryEffects) {
        this.allCategoryEffects = allCategoryEffects;
    }

    public List<EffectCategoryResponse> getCategoryResponseList() {
        return categoryResponseList;
    }
}
