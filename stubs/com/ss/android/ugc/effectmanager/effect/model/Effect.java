// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) Effect model: one
// sticker or filter as the effect server describes it, plus where its files are kept locally.
package com.ss.android.ugc.effectmanager.effect.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Effect {
    @SerializedName("id")
    public String id;
    @SerializedName("effect_id")
    public String effectId;
    @SerializedName("name")
    public String name;
    @SerializedName("hint")
    public String hint;
    @SerializedName("icon_url")
    public UrlModel iconUrl;
    @SerializedName("file_url")
    public UrlModel fileUrl;
    @SerializedName("tags")
    public List<String> tags = new ArrayList<>();
    @SerializedName("types")
    public List<String> types = new ArrayList<>();
    @SerializedName("extra")
    public String extra;
    /** Local path of the downloaded zip. */
    public String zipPath;
    /** Local folder the zip is unpacked into. */
    public String unzipPath;

    public String getId() {
        return id;
    }

    public String getEffectId() {
        return effectId;
    }

    public void setEffectId(String effectId) {
        this.effectId = effectId;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public UrlModel getIconUrl() {
        return iconUrl;
    }

    public UrlModel getFileUrl() {
        return fileUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getTypes() {
        return types;
    }

    public String getExtra() {
        return extra;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Effect)) return false;
        Effect other = (Effect) o;
        return effectId != null ? effectId.equals(other.effectId) : other.effectId == null;
    }

    @Override
    public int hashCode() {
        return effectId != null ? effectId.hashCode() : 0;
    }
}
