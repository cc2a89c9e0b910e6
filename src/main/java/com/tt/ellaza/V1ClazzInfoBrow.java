package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1ClazzInfoBrow messages, one nested class each.
 */
public final class V1ClazzInfoBrow {

/**
 * Reply envelope for class info. Its error fields and message sit beside data, and any of them may
 * be null.
 */
@RpcKeep
public static final class ClazzInfoBrowResponse implements Serializable, Cloneable {
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    /**
     * 返回数据
     */
    @RpcFieldTag(id = 5)
    public Common.SingerClazzStruct data;

    /**
     * Kept constant so Java serialization compatibility does not depend on the field set.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The data object is shared, not duplicated.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClazzInfoBrowResponse)) {
            // Falls through to Object.equals, which is reference identity, so null and other types
            // give false.
            return super.equals(obj);
        }
        ClazzInfoBrowResponse other = (ClazzInfoBrowResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Null-safe comparison: two nulls are equal, and a single null is not.
        if (this.errTips == null) {
            if (!(other.errTips == null)) {
                return false;
            }
        } else if (!this.errTips.equals(other.errTips)) {
            return false;
        }
        if (this.errTipsEn == null) {
            if (!(other.errTipsEn == null)) {
                return false;
            }
        } else if (!this.errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (this.message == null) {
            if (!(other.message == null)) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.data == null) {
            if (!(other.data == null)) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }
        return true;
    }

    /**
     * Terms follow field order. Example: errNo 2 and all references null give 2*31^4 = 1847042.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.errNo;
        hashCode *= 31;
        hashCode += this.errTips != null ? this.errTips.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.message != null ? this.message.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.data != null ? this.data.hashCode() : 0;
        return hashCode;
    }
}

/**
 * Request keyed by course resource id and study plan id. Both take part in equals and hashCode.
 */
@RpcKeep
public static final class ClazzInfoBrowRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    /**
     * 学习计划id
     */
    @RpcFieldTag(id = 2)
    @SerializedName("plan_id")
    public long planId;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClazzInfoBrowRequest)) {
            return super.equals(obj);
        }
        ClazzInfoBrowRequest other = (ClazzInfoBrowRequest) obj;
        if (!(this.resourceId == other.resourceId)) {
            return false;
        }
        if (!(this.planId == other.planId)) {
            return false;
        }
        return true;
    }

    /**
     * Example: resourceId 1 and planId 2 give 1*31+2 = 33.
     */
    public int hashCode() {
        int hashCode = 0;
        long longTemp;
        longTemp = this.resourceId;
        // A long of 2^32 folds to 1, so distinct ids can share a hash.
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        longTemp = this.planId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        return hashCode;
    }
}
}
