package com.tt.ellaza;

import c.h.a.a.SerializedKey;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public final class V1GetLightCoursePlayList$LightCoursePlayListData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedKey("light_course_id")
    @RpcFieldTag(id = 1)
    public long lightCourseId;
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<V1GetLightCoursePlayList$LightCoursePlayListItem> items;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone holds the same items list, so adding to one shows in both.
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof V1GetLightCoursePlayList$LightCoursePlayListData)) {
            return super.equals(that);
        }
        V1GetLightCoursePlayList$LightCoursePlayListData other = (V1GetLightCoursePlayList$LightCoursePlayListData)that;
        if (lightCourseId != other.lightCourseId) {
            return false;
        }
        // List.equals compares elements in order, so the same items in another order are unequal.
        if (items == null ? other.items != null : !items.equals(other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (int)(lightCourseId ^ (lightCourseId >>> 32));
        result = result * 31 + (items != null ? items.hashCode() : 0);
        return result;
    }
}
