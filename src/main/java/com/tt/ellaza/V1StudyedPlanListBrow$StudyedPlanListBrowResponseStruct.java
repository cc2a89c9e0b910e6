package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Payload holding totalCount and the plan list. Nothing here ties totalCount to plan.size(); the
 * two are stored and compared separately.
 */
@RpcKeep
public final class V1StudyedPlanListBrow$StudyedPlanListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @JsonFieldName("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    /**
     * REPEATED marks a list field. clone shares this List, and equals compares it element by
     * element, in order, through List.equals.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerPlanStruct> plan;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof V1StudyedPlanListBrow$StudyedPlanListBrowResponseStruct)) return super.equals(o);
        V1StudyedPlanListBrow$StudyedPlanListBrowResponseStruct other = (V1StudyedPlanListBrow$StudyedPlanListBrowResponseStruct)o;
        boolean tmptotalCount = this.totalCount == other.totalCount;
        if(!tmptotalCount) return false;
        boolean tmpplan = (this.plan == null ? other.plan == null : this.plan.equals(other.plan));
        if(!tmpplan) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (totalCount);

        // List.hashCode depends on order, so the same plans in another order hash differently. A
        // null list adds 0.
        hashCode = hashCode * 31 + (plan == null ? 0 : plan.hashCode());

        return hashCode;
    }
}
