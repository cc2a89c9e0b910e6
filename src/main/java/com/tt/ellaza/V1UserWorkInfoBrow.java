package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1UserWorkInfoBrow messages, one nested class each.
 */
public final class V1UserWorkInfoBrow {

/**
 * Reply to a work lookup, made of error fields plus the result struct in data. equals and hashCode
 * must keep covering the same fields.
 */
@RpcKeep
public static final class UserWorkInfoBrowResponse implements Serializable, Cloneable {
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
    public UserWorkInfoBrowResponseStruct data;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserWorkInfoBrowResponse)) {
            // For any other type this returns false, because Object.equals is identity and that
            // was checked first.
            return super.equals(other);
        }

        UserWorkInfoBrowResponse that = (UserWorkInfoBrowResponse)other;
        if (this.errNo != that.errNo) return false;
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) return false;
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) return false;
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) return false;
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        // A null data adds 0, and a non-null data adds its own hash.
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone and the original share one data struct and its
        // userWork.
        return super.clone();
    }

}

/**
 * Looks up a work by videoId and workType. videoId is the only field here that can be null.
 */
@RpcKeep
public static final class UserWorkInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("video_id")
    @RpcFieldTag(id = 1)
    public String videoId;

    @SerializedName("work_type")
    @RpcFieldTag(id = 2)
    public int workType;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserWorkInfoBrowRequest)) {
            return super.equals(other);
        }

        UserWorkInfoBrowRequest that = (UserWorkInfoBrowRequest)other;
        if (this.videoId != null ? !this.videoId.equals(that.videoId) : that.videoId != null) return false;
        if (this.workType != that.workType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null videoId adds 0. For example, videoId null with workType 3 hashes to 3.
        result = result * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        result = result * 31 + this.workType;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}

/**
 * Holds the single userWork result. A null userWork equals only another null userWork and hashes
 * to 0.
 */
@RpcKeep
public static final class UserWorkInfoBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("user_work")
    @RpcFieldTag(id = 1)
    public Common.UserWork userWork;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserWorkInfoBrowResponseStruct)) {
            return super.equals(other);
        }

        UserWorkInfoBrowResponseStruct that = (UserWorkInfoBrowResponseStruct)other;
        if (this.userWork != null ? !this.userWork.equals(that.userWork) : that.userWork != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.userWork != null ? this.userWork.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone shares the userWork object with the original.
        return super.clone();
    }

}
}
