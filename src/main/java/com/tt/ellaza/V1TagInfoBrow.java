package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1TagInfoBrow messages, one nested class each.
 */
public final class V1TagInfoBrow {

/**
 * Response for TagInfoBrow. It carries a description string where other envelopes carry a nested
 * data object. All five fields take part in equals and hashCode.
 */
@RpcKeep
public static final class TagInfoBrowResponse implements Serializable, Cloneable {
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
     * Here field id 5 is a String, while the other envelopes in this package use id 5 for a nested
     * object.
     */
    @RpcFieldTag(id = 5)
    public String description;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types fall to Object.equals, which checks identity, so the result is false.
        if (!(o instanceof TagInfoBrowResponse)) return super.equals(o);
        TagInfoBrowResponse other = (TagInfoBrowResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        boolean tmpdescription = (this.description == null ? other.description == null : this.description.equals(other.description));
        if(!tmpdescription) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Each step multiplies by 31 before adding, so field order matters. errNo 1 with every
        // String null gives 31^4 = 923521.
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        hashCode = hashCode * 31 + (description == null ? 0 : description.hashCode());

        return hashCode;
    }
}

/**
 * Request naming one tag by tagId. tagId is the only field in equals and hashCode.
 */
@RpcKeep
public static final class TagInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("tag_id")
    @RpcFieldTag(id = 1)
    public long tagId;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TagInfoBrowRequest)) return super.equals(o);
        TagInfoBrowRequest other = (TagInfoBrowRequest)o;
        boolean tmptagId = this.tagId == other.tagId;
        if(!tmptagId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Same fold as Long.hashCode. A tagId of -1 gives 0, because the two all-ones halves
        // cancel.
        hashCode = hashCode * 31 + (int)(tagId ^ (tagId >>> 32));

        return hashCode;
    }
}
}
