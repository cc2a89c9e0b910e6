package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1GgkAlbumListBrow messages, one nested class each.
 */
public final class V1GgkAlbumListBrow {

/**
 * Album list response: errNo and the error texts, with the list payload in data under tag 5.
 */
@RpcKeep
public static final class GgkAlbumListBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo = 0;

    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    public GgkAlbumListBrowResponseStruct data;

    /**
     * Shallow copy: the clone and the original share one data object.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares errNo, errTips, errTipsEn, message and data in turn. A null field equals only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GgkAlbumListBrowResponse)) {
            return super.equals(obj);
        }
        GgkAlbumListBrowResponse response = (GgkAlbumListBrowResponse) obj;
        if (this.errNo != response.errNo) {
            return false;
        }
        String errTips = this.errTips;
        if (errTips != null ? !errTips.equals(response.errTips) : response.errTips != null) {
            return false;
        }
        String errTipsEn = this.errTipsEn;
        if (errTipsEn != null ? !errTipsEn.equals(response.errTipsEn) : response.errTipsEn != null) {
            return false;
        }
        String message = this.message;
        if (message != null ? !message.equals(response.message) : response.message != null) {
            return false;
        }
        GgkAlbumListBrowResponseStruct data = this.data;
        if (data != null ? !data.equals(response.data) : response.data != null) {
            return false;
        }
        return true;
    }

    /**
     * Applies multiplier 31 through errNo, errTips, errTipsEn and message, then adds data's hash
     * with no multiplier. With errNo 1 and the rest null: 31, 961, 29791.
     */
    public int hashCode() {
        int errNoHash = this.errNo + 0;
        int dataHash = 0;
        String errTips = this.errTips;
        int errTipsHash = (errNoHash * 31) + (errTips != null ? errTips.hashCode() : 0);
        String errTipsEn = this.errTipsEn;
        int errTipsEnHash = (errTipsHash * 31) + (errTipsEn != null ? errTipsEn.hashCode() : 0);
        String message = this.message;
        int messageHash = (errTipsEnHash * 31) + (message != null ? message.hashCode() : 0);
        GgkAlbumListBrowResponseStruct data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return messageHash + dataHash;
    }
}

/**
 * Album list payload. totalCount is a separate field and is not taken from the list size in this
 * class. album carries the REPEATED tag.
 */
@RpcKeep
public static final class GgkAlbumListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerAlbumStruct> album;

    /**
     * Shallow copy: the album list is shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GgkAlbumListBrowResponseStruct)) {
            return super.equals(obj);
        }
        GgkAlbumListBrowResponseStruct struct = (GgkAlbumListBrowResponseStruct) obj;
        if (this.totalCount != struct.totalCount) {
            return false;
        }
        List<Common.SingerAlbumStruct> album = this.album;
        if (album != null ? !album.equals(struct.album) : struct.album != null) {
            return false;
        }
        return true;
    }

    /**
     * totalCount times 31 plus the list hash, using 0 for a null list. For example, totalCount 2
     * with a null album gives 62.
     */
    public int hashCode() {
        int totalCountHash = (0 + this.totalCount) * 31;
        List<Common.SingerAlbumStruct> album = this.album;
        return totalCountHash + (album != null ? album.hashCode() : 0);
    }
}

/**
 * Paging request with three int fields, each defaulting to 0. All three must match for equality.
 */
@RpcKeep
public static final class GgkAlbumListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType = 0;

    @SerializedName("page_no")
    @RpcFieldTag(id = 2)
    public int pageNo = 0;

    @SerializedName("page_count")
    @RpcFieldTag(id = 3)
    public int pageCount = 0;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GgkAlbumListBrowRequest)) {
            return super.equals(obj);
        }
        GgkAlbumListBrowRequest request = (GgkAlbumListBrowRequest) obj;
        if (this.resourceType != request.resourceType) {
            return false;
        }
        if (this.pageNo != request.pageNo) {
            return false;
        }
        if (this.pageCount != request.pageCount) {
            return false;
        }
        return true;
    }

    /**
     * Order-sensitive: resourceType 1, pageNo 2, pageCount 10 gives (1*31+2)*31+10 = 1033. Int
     * overflow wraps silently, which only changes the hash value.
     */
    public int hashCode() {
        return ((((0 + this.resourceType) * 31) + this.pageNo) * 31) + this.pageCount;
    }
}
}
