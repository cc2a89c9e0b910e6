package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1UpdateLightCoursePlayList messages, one nested class each.
 */
public final class V1UpdateLightCoursePlayList {

/**
 * Response for UpdateLightCoursePlayList. It has only the error fields and message, with no data
 * payload. equals and hashCode cover these four.
 */
@RpcKeep
public static final class UpdateLightCoursePlayListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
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


    /**
     * Shallow copy. Every field is a primitive or a String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types fall to Object.equals, which checks identity, so the result is false.
        if (!(o instanceof UpdateLightCoursePlayListResponse)) return super.equals(o);
        UpdateLightCoursePlayListResponse other = (UpdateLightCoursePlayListResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // errNo 0 with every String null hashes to 0, the same as a response left at its defaults.
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        return hashCode;
    }
}

/**
 * Request for UpdateLightCoursePlayList: userId as a String, lightCourseId as a long, and items as
 * a single String.
 */
@RpcKeep
public static final class UpdateLightCoursePlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @SerializedName("light_course_id")
    @RpcFieldTag(id = 2)
    public long lightCourseId;

    /**
     * items is one String, so equals compares it as a whole. Any difference in spacing or ordering
     * inside it makes two requests unequal.
     */
    @RpcFieldTag(id = 3)
    public String items;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateLightCoursePlayListRequest)) return super.equals(o);
        UpdateLightCoursePlayListRequest other = (UpdateLightCoursePlayListRequest)o;
        boolean tmpuserId = (this.userId == null ? other.userId == null : this.userId.equals(other.userId));
        if(!tmpuserId) return false;
        boolean tmplightCourseId = this.lightCourseId == other.lightCourseId;
        if(!tmplightCourseId) return false;
        boolean tmpitems = (this.items == null ? other.items == null : this.items.equals(other.items));
        if(!tmpitems) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // userId is a String here, so its hash comes from String.hashCode. A null adds 0.
        hashCode = hashCode * 31 + (userId == null ? 0 : userId.hashCode());

        // Long fold as in Long.hashCode. An id below 2^31 hashes to itself, so 42 gives 42.
        hashCode = hashCode * 31 + (int)(lightCourseId ^ (lightCourseId >>> 32));

        hashCode = hashCode * 31 + (items == null ? 0 : items.hashCode());

        return hashCode;
    }
}
}
