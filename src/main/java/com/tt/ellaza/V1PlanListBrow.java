package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1PlanListBrow messages, one nested class each.
 */
public final class V1PlanListBrow {

/**
 * Response for the plan list. The payload sits in data, which may be null.
 */
@RpcKeep
public static final class PlanListBrowResponse implements Serializable, Cloneable {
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
    @RpcFieldTag( id = 5 )
    public PlanListBrowResponseStruct data;

    public PlanListBrowResponse() { }

    /**
     * This is a shallow copy, so the clone shares the same data object, and its plan list, with
     * the original.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Identity was already checked above, so for any other type Object.equals returns false.
        if (!(obj instanceof PlanListBrowResponse))
            return super.equals(obj);
        PlanListBrowResponse that = (PlanListBrowResponse) obj;
        if (this.errNo != that.errNo)
            return false;
        if (this.errTips == null ? that.errTips != null : !this.errTips.equals(that.errTips))
            return false;
        if (this.errTipsEn == null ? that.errTipsEn != null : !this.errTipsEn.equals(that.errTipsEn))
            return false;
        if (this.message == null ? that.message != null : !this.message.equals(that.message))
            return false;
        if (this.data == null ? that.data != null : !this.data.equals(that.data))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + this.errNo;
        hashCode = hashCode * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hashCode = hashCode * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hashCode = hashCode * 31 + (this.message != null ? this.message.hashCode() : 0);
        // With errNo 2 and every reference null, the hash is 2 * 31^4 = 1847042.
        hashCode = hashCode * 31 + (this.data != null ? this.data.hashCode() : 0);
        return hashCode;
    }
}

@RpcKeep
public static final class PlanListBrowRequest implements Serializable, Cloneable {
    /**
     * Set explicitly so Java serialization does not derive an id from the class shape. Changing it
     * makes previously serialized instances fail to load.
     */
    public static final long serialVersionUID = 0L;

    @SerializedName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @RpcFieldTag( id = 2 )
    public String keyword;
    @RpcFieldTag( id = 3 )
    public String statuses;
    @SerializedName("page_no")
    @RpcFieldTag( id = 4 )
    public int pageNo;
    @SerializedName("page_count")
    @RpcFieldTag( id = 5 )
    public int pageCount;

    public PlanListBrowRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PlanListBrowRequest))
            return super.equals(obj);
        PlanListBrowRequest that = (PlanListBrowRequest) obj;
        if (this.resourceId != that.resourceId)
            return false;
        if (this.keyword == null ? that.keyword != null : !this.keyword.equals(that.keyword))
            return false;
        if (this.statuses == null ? that.statuses != null : !this.statuses.equals(that.statuses))
            return false;
        if (this.pageNo != that.pageNo)
            return false;
        if (this.pageCount != that.pageCount)
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        // Folds the long into an int by xoring its high and low halves. For example, resourceId
        // 0x100000005 contributes 1 ^ 5 = 4.
        hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
        hashCode = hashCode * 31 + (this.keyword != null ? this.keyword.hashCode() : 0);
        hashCode = hashCode * 31 + (this.statuses != null ? this.statuses.hashCode() : 0);
        hashCode = hashCode * 31 + this.pageNo;
        hashCode = hashCode * 31 + this.pageCount;
        return hashCode;
    }
}

@RpcKeep
public static final class PlanListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("total_count")
    @RpcFieldTag( id = 1 )
    public int totalCount;
    /**
     * This repeated field is carried as a List. A null list and an empty list are not equal here,
     * and they hash as 0 and 1.
     */
    @RpcFieldTag( id = 2, tag = RpcFieldTag.Tag.REPEATED )
    public List<Common.SingerPlanStruct> plan;

    public PlanListBrowResponseStruct() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PlanListBrowResponseStruct))
            return super.equals(obj);
        PlanListBrowResponseStruct that = (PlanListBrowResponseStruct) obj;
        if (this.totalCount != that.totalCount)
            return false;
        // List equality is ordered and element-wise and relies on Common.SingerPlanStruct.equals.
        // The same plans in another order compare unequal.
        if (this.plan == null ? that.plan != null : !this.plan.equals(that.plan))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + this.totalCount;
        hashCode = hashCode * 31 + (this.plan != null ? this.plan.hashCode() : 0);
        return hashCode;
    }
}
}
