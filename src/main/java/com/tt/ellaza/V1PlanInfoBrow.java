package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1PlanInfoBrow messages, one nested class each.
 */
public final class V1PlanInfoBrow {

/**
 * Envelope around a Common.SingerPlanStruct payload. All five fields take part in equals and
 * hashCode, and each comparison handles null.
 */
@RpcKeep
public static final class PlanInfoBrowResponse implements Serializable, Cloneable {
    /**
     * Changing serialVersionUID stops instances serialized earlier with Java serialization from
     * deserializing.
     */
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
    public Common.SingerPlanStruct data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same data instance, so a change to its fields shows
        // in both.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlanInfoBrowResponse)) {
            return super.equals(o);
        }
        PlanInfoBrowResponse other = (PlanInfoBrowResponse) o;
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // Keep this sequence in step with equals. A field added there without a term here breaks
        // the rule that equal objects have equal hashes.
        result = 31 * result + errNo;
        result = 31 * result + (errTips == null ? 0 : errTips.hashCode());
        result = 31 * result + (errTipsEn == null ? 0 : errTipsEn.hashCode());
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}

/**
 * Identified only by resourceId, which is the only field equals and hashCode use.
 */
@RpcKeep
public static final class PlanInfoBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @SerializedName("resource_id")
    
    @RpcFieldTag(id = 1)
    public long resourceId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlanInfoBrowRequest)) {
            return super.equals(o);
        }
        PlanInfoBrowRequest other = (PlanInfoBrowRequest) o;
        if (this.resourceId != other.resourceId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // XOR of the two 32-bit halves: a resourceId of -1 hashes to 0, because both halves are
        // all ones.
        result = 31 * result + (int) (resourceId ^ (resourceId >>> 32));
        return result;
    }
}
}
