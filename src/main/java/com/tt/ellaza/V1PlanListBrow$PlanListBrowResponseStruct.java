package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public final class V1PlanListBrow$PlanListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("total_count")
    @RpcFieldTag( id = 1 )
    public int totalCount;
    /**
     * This repeated field is carried as a List. A null list and an empty list are not equal here,
     * and they hash as 0 and 1.
     */
    @RpcFieldTag( id = 2, tag = RpcFieldTag.Tag.REPEATED )
    public List<Common$SingerPlanStruct> plan;

    public V1PlanListBrow$PlanListBrowResponseStruct() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1PlanListBrow$PlanListBrowResponseStruct))
            return super.equals(obj);
        V1PlanListBrow$PlanListBrowResponseStruct that = (V1PlanListBrow$PlanListBrowResponseStruct) obj;
        if (this.totalCount != that.totalCount)
            return false;
        // List equality is ordered and element-wise and relies on Common$SingerPlanStruct.equals.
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
