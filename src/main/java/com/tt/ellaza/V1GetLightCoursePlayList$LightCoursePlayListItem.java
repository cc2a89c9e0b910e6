package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1GetLightCoursePlayList$LightCoursePlayListItem implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    public String vid;
    @SerializedKey("resource_id")
    @RpcFieldTag(id = 2)
    public long resourceId;
    @SerializedKey("lesson_id")
    @RpcFieldTag(id = 3)
    public long lessonId;
    @RpcFieldTag(id = 4)
    public String name;
    @SerializedKey("cover_url")
    @RpcFieldTag(id = 5)
    public String coverUrl;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. Every field is a String or a primitive, so the clone shares no mutable
        // state with the original.
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof V1GetLightCoursePlayList$LightCoursePlayListItem)) {
            return super.equals(that);
        }
        V1GetLightCoursePlayList$LightCoursePlayListItem other = (V1GetLightCoursePlayList$LightCoursePlayListItem)that;
        if (vid == null ? other.vid != null : !vid.equals(other.vid)) {
            return false;
        }
        if (resourceId != other.resourceId) {
            return false;
        }
        if (lessonId != other.lessonId) {
            return false;
        }
        if (name == null ? other.name != null : !name.equals(other.name)) {
            return false;
        }
        if (coverUrl == null ? other.coverUrl != null : !coverUrl.equals(other.coverUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (vid != null ? vid.hashCode() : 0);
        // Each long folds its high and low halves. For example, resourceId 5 contributes 5, while
        // 4294967301 (high 1, low 5) contributes 1 ^ 5 = 4.
        result = result * 31 + (int)(resourceId ^ (resourceId >>> 32));
        result = result * 31 + (int)(lessonId ^ (lessonId >>> 32));
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (coverUrl != null ? coverUrl.hashCode() : 0);
        return result;
    }
}
