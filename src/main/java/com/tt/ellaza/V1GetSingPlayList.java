package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1GetSingPlayList messages, one nested class each.
 */
public final class V1GetSingPlayList {

/**
 * Response envelope: errNo plus the error texts, with the payload in data. data is declared first
 * but carries tag 5, and the tag decides its place on the wire.
 */
@RpcKeep
public static final class GetSingPlayListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 5)
    public SingPlayListData data = null;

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

    /**
     * Shallow copy: the clone holds the same data object as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares errNo, errTips, errTipsEn, message and data. A null field equals only a null field.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSingPlayListResponse)) {
            return super.equals(obj);
        }
        GetSingPlayListResponse response = (GetSingPlayListResponse) obj;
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
        SingPlayListData data = this.data;
        if (data != null ? !data.equals(response.data) : response.data != null) {
            return false;
        }
        return true;
    }

    /**
     * Chains errNo, errTips, errTipsEn and message with multiplier 31, then adds data's hash
     * without a multiplier. With errNo 1 and all else null: 31, 961, 29791.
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
        SingPlayListData data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return messageHash + dataHash;
    }
}

/**
 * One play list entry. All five fields take part in both equals and hashCode, so adding a field
 * means updating both.
 */
@RpcKeep
public static final class SingPlayListItem implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    public String vid;

    @SerializedName("resource_id")
    @RpcFieldTag(id = 2)
    public long resourceId = 0;
    @RpcFieldTag(id = 3)
    public String name;

    @SerializedName("cover_url")
    @RpcFieldTag(id = 4)
    public String coverUrl;

    @SerializedName("lrc_url")
    @RpcFieldTag(id = 5)
    public String lrcUrl;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks vid, resourceId, name, coverUrl and lrcUrl in that order and stops at the first
     * mismatch. A null equals only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingPlayListItem)) {
            return super.equals(obj);
        }
        SingPlayListItem item = (SingPlayListItem) obj;
        String vid = this.vid;
        if (vid != null ? !vid.equals(item.vid) : item.vid != null) {
            return false;
        }
        if (this.resourceId != item.resourceId) {
            return false;
        }
        String name = this.name;
        if (name != null ? !name.equals(item.name) : item.name != null) {
            return false;
        }
        String coverUrl = this.coverUrl;
        if (coverUrl != null ? !coverUrl.equals(item.coverUrl) : item.coverUrl != null) {
            return false;
        }
        String lrcUrl = this.lrcUrl;
        if (lrcUrl != null ? !lrcUrl.equals(item.lrcUrl) : item.lrcUrl != null) {
            return false;
        }
        return true;
    }

    /**
     * The running sum is multiplied by 31 before each next field is added, and lrcUrl is added
     * last. With resourceId 1 and every string null the steps are 0, 31, 961, 29791, so the result
     * is 29791.
     */
    public int hashCode() {
        String vid = this.vid;
        int lrcUrlHash = 0;
        int vidHash = ((vid != null ? vid.hashCode() : 0) + 0) * 31;
        long resourceId = this.resourceId;
        int resourceIdHash = (vidHash + ((int) (resourceId ^ (resourceId >>> 32)))) * 31;
        String name = this.name;
        int nameHash = (resourceIdHash + (name != null ? name.hashCode() : 0)) * 31;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (nameHash + (coverUrl != null ? coverUrl.hashCode() : 0)) * 31;
        String lrcUrl = this.lrcUrl;
        if (lrcUrl != null) {
            lrcUrlHash = lrcUrl.hashCode();
        }
        return coverUrlHash + lrcUrlHash;
    }
}

/**
 * Album id plus its play list items. items carries the REPEATED tag because it is a list.
 */
@RpcKeep
public static final class SingPlayListData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("album_id")
    @RpcFieldTag(id = 1)
    public long albumId = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<SingPlayListItem> items;

    /**
     * Shallow copy: the clone shares the items list, so changing the list through one object shows
     * in the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingPlayListData)) {
            return super.equals(obj);
        }
        SingPlayListData data = (SingPlayListData) obj;
        if (this.albumId != data.albumId) {
            return false;
        }
        List<SingPlayListItem> items = this.items;
        if (items != null ? !items.equals(data.items) : data.items != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the long's high and low halves: albumId 0x100000005 gives 1 ^ 5 = 4. That value is
     * multiplied by 31 and the list hash is added, or 0 for a null list.
     */
    public int hashCode() {
        int albumIdHash = (int) (this.albumId ^ (this.albumId >>> 32));
        List<SingPlayListItem> items = this.items;
        return (albumIdHash * 31) + (items != null ? items.hashCode() : 0) + 0;
    }
}

/**
 * Request with a single user id. The RpcFieldTag id, not the order of declaration, marks each
 * field on the wire, so tag ids must stay fixed.
 */
@RpcKeep
public static final class GetSingPlayListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public String userId;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Two null userIds count as equal. Any other type goes to Object identity, which is false here
     * because the same-reference case has already returned.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSingPlayListRequest)) {
            return super.equals(obj);
        }
        GetSingPlayListRequest request = (GetSingPlayListRequest) obj;
        String userId = this.userId;
        if (userId != null ? !userId.equals(request.userId) : request.userId != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the userId hash, or 0 when userId is null, so it matches equals.
     */
    public int hashCode() {
        int userIdHash = 0;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return userIdHash + 0;
    }
}
}
