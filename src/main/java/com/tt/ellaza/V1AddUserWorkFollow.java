package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AddUserWorkFollow messages, one nested class each.
 */
public final class V1AddUserWorkFollow {

@RpcKeep
public static final class AddUserWorkFollowResponse implements Serializable, Cloneable {
    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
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
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The strings are shared, which is harmless since String is immutable.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddUserWorkFollowResponse)) {
            // Null and other types get false from Object.equals.
            return super.equals(other);
        }
        AddUserWorkFollowResponse that = (AddUserWorkFollowResponse)other;
        if (this.errNo != that.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) errNo;
        hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        // A null string contributes 0, so an all-default response hashes to 0.
        hash = hash * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hash = hash * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hash;
    }
}

@RpcKeep
public static final class AddUserWorkFollowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    @SerializedName("video_id")
    @RpcFieldTag(id = 2)
    public String videoId;
    @SerializedName("work_type")
    @RpcFieldTag(id = 3)
    public int workType;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. videoId is shared, and String is immutable.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddUserWorkFollowRequest)) {
            // Null and foreign types end in Object.equals, which returns false here.
            return super.equals(other);
        }
        AddUserWorkFollowRequest that = (AddUserWorkFollowRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        if (this.videoId != null ? !this.videoId.equals(that.videoId) : that.videoId != null) {
            return false;
        }
        if (this.workType != that.workType) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        // A null videoId adds 0 to the hash.
        hash = hash * 31 + (this.videoId != null ? this.videoId.hashCode() : 0);
        hash = hash * 31 + (int) workType;
        return hash;
    }
}
}
