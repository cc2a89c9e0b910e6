package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1PlanListBrow$PlanListBrowRequest implements Serializable, Cloneable {
    /**
     * Set explicitly so Java serialization does not derive an id from the class shape. Changing it
     * makes previously serialized instances fail to load.
     */
    public static final long serialVersionUID = 0L;

    @FieldName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @RpcFieldTag( id = 2 )
    public String keyword;
    @RpcFieldTag( id = 3 )
    public String statuses;
    @FieldName("page_no")
    @RpcFieldTag( id = 4 )
    public int pageNo;
    @FieldName("page_count")
    @RpcFieldTag( id = 5 )
    public int pageCount;

    public V1PlanListBrow$PlanListBrowRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1PlanListBrow$PlanListBrowRequest))
            return super.equals(obj);
        V1PlanListBrow$PlanListBrowRequest that = (V1PlanListBrow$PlanListBrowRequest) obj;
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
