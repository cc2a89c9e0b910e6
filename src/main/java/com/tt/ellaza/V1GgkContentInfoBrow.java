package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1GgkContentInfoBrow messages, one nested class each.
 */
public final class V1GgkContentInfoBrow {

/**
 * Content info response: errNo and the error texts, with the content in data. data is declared
 * first but is tag 5, and the tag sets its wire position.
 */
@RpcKeep
public static final class GgkContentInfoBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 5)
    public Common.SingerContentStruct data;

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
     * Shallow copy: the clone holds the same data object.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares all five fields, with data compared through its own equals. A null field equals
     * only a null field.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GgkContentInfoBrowResponse)) {
            return super.equals(obj);
        }
        GgkContentInfoBrowResponse response = (GgkContentInfoBrowResponse) obj;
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
        Common.SingerContentStruct data = this.data;
        if (data != null ? !data.equals(response.data) : response.data != null) {
            return false;
        }
        return true;
    }

    /**
     * Chains errNo, errTips, errTipsEn and message with multiplier 31, then adds data's hash
     * unmultiplied. With errNo 1 and the rest null: 31, 961, 29791.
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
        Common.SingerContentStruct data = this.data;
        if (data != null) {
            dataHash = data.hashCode();
        }
        return messageHash + dataHash;
    }
}

/**
 * Request carrying one resource id, which defaults to 0.
 */
@RpcKeep
public static final class GgkContentInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId = 0;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Equal exactly when resourceIds match. Other types fall to identity, which is false here.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GgkContentInfoBrowRequest)) {
            return super.equals(obj);
        }
        return this.resourceId == ((GgkContentInfoBrowRequest) obj).resourceId;
    }

    /**
     * Folds the long into an int, so 0x100000005 hashes to 1 ^ 5 = 4.
     */
    public int hashCode() {
        long resourceId = this.resourceId;
        return ((int) (resourceId ^ (resourceId >>> 32))) + 0;
    }
}
}
