package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1UpdateSingPlayList messages, one nested class each.
 */
public final class V1UpdateSingPlayList {

/**
 * Response for UpdateSingPlayList with the error fields and message only. equals and hashCode
 * cover these four.
 */
@RpcKeep
public static final class UpdateSingPlayListResponse implements Serializable, Cloneable {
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
        // Other types reach Object.equals, which checks identity, so the result is false.
        if (!(o instanceof UpdateSingPlayListResponse)) return super.equals(o);
        UpdateSingPlayListResponse other = (UpdateSingPlayListResponse)o;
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
        // Fields go in by declaration order, each step multiplying by 31. Reordering these lines
        // changes every hash value.
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        return hashCode;
    }
}

/**
 * Request for UpdateSingPlayList. It has the same shape as the light-course request but is keyed
 * by albumId.
 */
@RpcKeep
public static final class UpdateSingPlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    @SerializedName("album_id")
    @RpcFieldTag(id = 2)
    public long albumId;

    /**
     * items is one String and is compared whole in equals.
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
        if (!(o instanceof UpdateSingPlayListRequest)) return super.equals(o);
        UpdateSingPlayListRequest other = (UpdateSingPlayListRequest)o;
        boolean tmpuserId = (this.userId == null ? other.userId == null : this.userId.equals(other.userId));
        if(!tmpuserId) return false;
        boolean tmpalbumId = this.albumId == other.albumId;
        if(!tmpalbumId) return false;
        boolean tmpitems = (this.items == null ? other.items == null : this.items.equals(other.items));
        if(!tmpitems) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (userId == null ? 0 : userId.hashCode());

        // Long fold: albumId 2^32 gives 1, the same as albumId 1. Such ids collide in hash tables,
        // while equals still tells them apart.
        hashCode = hashCode * 31 + (int)(albumId ^ (albumId >>> 32));

        hashCode = hashCode * 31 + (items == null ? 0 : items.hashCode());

        return hashCode;
    }
}
}
