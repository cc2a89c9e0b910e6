package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1GetLightCoursePlayList messages, one nested class each.
 */
public final class V1GetLightCoursePlayList {

@RpcKeep
public static final class GetLightCoursePlayListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;
    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;
    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    public LightCoursePlayListData data;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone and the original share one data object, and through it one items
        // list.
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof GetLightCoursePlayListResponse)) {
            return super.equals(that);
        }
        GetLightCoursePlayListResponse other = (GetLightCoursePlayListResponse)that;
        if (errNo != other.errNo) {
            return false;
        }
        if (errTips == null ? other.errTips != null : !errTips.equals(other.errTips)) {
            return false;
        }
        if (errTipsEn == null ? other.errTipsEn != null : !errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (message == null ? other.message != null : !message.equals(other.message)) {
            return false;
        }
        if (data == null ? other.data != null : !data.equals(other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A response with every field at its default hashes to 0. errNo = 2 alone gives 2 × 31^4 =
        // 1847042.
        int result = 0;
        result = result * 31 + errNo;
        result = result * 31 + (errTips != null ? errTips.hashCode() : 0);
        result = result * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
}

@RpcKeep
public static final class LightCoursePlayListItem implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    public String vid;
    @SerializedName("resource_id")
    @RpcFieldTag(id = 2)
    public long resourceId;
    @SerializedName("lesson_id")
    @RpcFieldTag(id = 3)
    public long lessonId;
    @RpcFieldTag(id = 4)
    public String name;
    @SerializedName("cover_url")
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
        if (!(that instanceof LightCoursePlayListItem)) {
            return super.equals(that);
        }
        LightCoursePlayListItem other = (LightCoursePlayListItem)that;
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

@RpcKeep
public static final class LightCoursePlayListData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("light_course_id")
    @RpcFieldTag(id = 1)
    public long lightCourseId;
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<LightCoursePlayListItem> items;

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
        if (!(that instanceof LightCoursePlayListData)) {
            return super.equals(that);
        }
        LightCoursePlayListData other = (LightCoursePlayListData)that;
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

@RpcKeep
public static final class GetLightCoursePlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // The class is final, so instanceof keeps equals symmetric. Anything else, including null,
        // ends in Object.equals and returns false.
        if (!(that instanceof GetLightCoursePlayListRequest)) {
            return super.equals(that);
        }
        GetLightCoursePlayListRequest other = (GetLightCoursePlayListRequest)that;
        if (userId == null ? other.userId != null : !userId.equals(other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0
            + (userId != null ? userId.hashCode() : 0)
        ;
    }
}
}
