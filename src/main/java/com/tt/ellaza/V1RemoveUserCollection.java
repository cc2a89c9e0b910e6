package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1RemoveUserCollection messages, one nested class each.
 */
public final class V1RemoveUserCollection {

/**
 * Status-only response: errNo, tip text in two forms and a message, with no payload.
 */
@RpcKeep
public static final class RemoveUserCollectionResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("err_no")
    @RpcFieldTag( id = 1 )
    public int errNo;
    @SerializedName("err_tips")
    @RpcFieldTag( id = 2 )
    public String errTips;
    @SerializedName("err_tips_en")
    @RpcFieldTag( id = 3 )
    public String errTipsEn;
    @RpcFieldTag( id = 4 )
    public String message;

    public RemoveUserCollectionResponse() { }

    /**
     * Copies all four fields into the clone. The String fields end up shared, and String is
     * immutable.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RemoveUserCollectionResponse))
            return super.equals(obj);
        RemoveUserCollectionResponse that = (RemoveUserCollectionResponse) obj;
        if (this.errNo != that.errNo)
            return false;
        if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))
            return false;
        if (this.errTipsEn == null ? that.errTipsEn != null : !this.errTipsEn.equals(that.errTipsEn))
            return false;
        // Two null messages count as equal. This matches hashCode, which gives a null string 0.
        if (this.message == null ? that.message != null : !this.message.equals(that.message))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // The multiply-by-31 steps wrap on int overflow without error. With errNo 2 and all
        // strings null, the result is 2 * 31^3 = 59582.
        hashCode = hashCode * 31 + this.errNo;
        hashCode = hashCode * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hashCode = hashCode * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hashCode = hashCode * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hashCode;
    }
}

/**
 * Request to remove one collection entry, identified by resourceId and collectionType. Both are 0
 * when never set.
 */
@RpcKeep
public static final class RemoveUserCollectionRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @SerializedName("collection_type")
    @RpcFieldTag( id = 2 )
    public int collectionType;

    public RemoveUserCollectionRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RemoveUserCollectionRequest))
            return super.equals(obj);
        RemoveUserCollectionRequest that = (RemoveUserCollectionRequest) obj;
        if (this.resourceId != that.resourceId)
            return false;
        if (this.collectionType != that.collectionType)
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // This matches Long.hashCode. Ids 0x100000000 and 1 both contribute 1 here, because the
        // high and low halves are xored.
        hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
        hashCode = hashCode * 31 + this.collectionType;
        return hashCode;
    }
}
}
