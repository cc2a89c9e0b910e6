package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AlbumInfoBrow messages, one nested class each.
 */
public final class V1AlbumInfoBrow {

@RpcKeep
public static final class AlbumInfoBrowResponse implements Serializable, Cloneable {
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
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
    @RpcFieldTag(id = 5)
    public Common.SingerAlbumStruct data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The clone shares the same data object, so a change made through one
        // response shows in the other.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AlbumInfoBrowResponse)) {
            return super.equals(other);
        }
        AlbumInfoBrowResponse that = (AlbumInfoBrowResponse)other;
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
        // The comparison relies on the album type's own equals and hashCode staying consistent.
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + errNo;
        hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hash = hash * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hash = hash * 31 + (this.message != null ? this.message.hashCode() : 0);
        hash = hash * 31 + (this.data != null ? this.data.hashCode() : 0);
        return hash;
    }
}

@RpcKeep
public static final class AlbumInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AlbumInfoBrowRequest)) {
            return super.equals(other);
        }
        AlbumInfoBrowRequest that = (AlbumInfoBrowRequest)other;
        if (this.resourceId != that.resourceId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash matches Long.hashCode of the id. For example, id 42 hashes to 42.
        hash = hash * 31 + (int) (resourceId ^ (resourceId >>> 32));
        return hash;
    }
}
}
