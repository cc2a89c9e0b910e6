package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1ThemeCandidateList messages, one nested class each.
 */
public final class V1ThemeCandidateList {

/**
 * Response envelope for ThemeCandidateList. It has the same layout as the other envelopes, with
 * data as id 5.
 */
@RpcKeep
public static final class ThemeCandidateListResponse implements Serializable, Cloneable {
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

    @RpcFieldTag(id = 5)
    public ThemeCandidateListResponseData data;


    /**
     * Shallow copy: the clone shares the data object and, through it, the same tagInfos list.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types reach Object.equals, which checks identity. Identity already failed, so this
        // returns false.
        if (!(o instanceof ThemeCandidateListResponse)) return super.equals(o);
        ThemeCandidateListResponse other = (ThemeCandidateListResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        // Two responses are equal only if their payloads hold equal tagInfos lists in the same
        // order.
        boolean tmpdata = (this.data == null ? other.data == null : this.data.equals(other.data));
        if(!tmpdata) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        // The hash of data depends on tagInfos order through List.hashCode.
        hashCode = hashCode * 31 + (data == null ? 0 : data.hashCode());

        return hashCode;
    }
}

/**
 * Request with a resourceType and a tagId. Both are compared in equals and both feed hashCode.
 */
@RpcKeep
public static final class ThemeCandidateListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    @SerializedName("tag_id")
    @RpcFieldTag(id = 2)
    public long tagId;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThemeCandidateListRequest)) return super.equals(o);
        ThemeCandidateListRequest other = (ThemeCandidateListRequest)o;
        boolean tmpresourceType = this.resourceType == other.resourceType;
        if(!tmpresourceType) return false;
        boolean tmptagId = this.tagId == other.tagId;
        if(!tmptagId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // resourceType goes in first, so it is multiplied by 31 once more. resourceType 2 with
        // tagId 3 gives 2*31 + 3 = 65.
        hashCode = hashCode * 31 + (resourceType);

        hashCode = hashCode * 31 + (int)(tagId ^ (tagId >>> 32));

        return hashCode;
    }
}

/**
 * Payload holding the candidate tag list. tagInfos is the only field in equals and hashCode.
 */
@RpcKeep
public static final class ThemeCandidateListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    /**
     * This type has no field with id 1; tagInfos carries id 2.
     */
    @SerializedName("tag_infos")
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.TagInfo> tagInfos;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThemeCandidateListResponseData)) return super.equals(o);
        ThemeCandidateListResponseData other = (ThemeCandidateListResponseData)o;
        boolean tmptagInfos = (this.tagInfos == null ? other.tagInfos == null : this.tagInfos.equals(other.tagInfos));
        if(!tmptagInfos) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // A null list adds 0, while an empty list hashes to 1 under List.hashCode. null and empty
        // are also unequal in equals.
        hashCode = hashCode * 31 + (tagInfos == null ? 0 : tagInfos.hashCode());

        return hashCode;
    }
}
}
