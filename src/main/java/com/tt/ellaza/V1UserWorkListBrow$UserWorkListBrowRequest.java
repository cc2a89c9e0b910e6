package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One page request for a user work list. equals and hashCode both cover all seven fields, so a new
 * field must be added to both.
 */
@RpcKeep
public final class V1UserWorkListBrow$UserWorkListBrowRequest implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @JsonFieldName("plan_id")
    public long planId;
    @RpcFieldTag(id = 2)
    @JsonFieldName("clazz_id")
    public long clazzId;
    @RpcFieldTag(id = 3)
    @JsonFieldName("module_id")
    public long moduleId;
    @RpcFieldTag(id = 4)
    @JsonFieldName("module_type")
    public int moduleType;
    @RpcFieldTag(id = 5)
    @JsonFieldName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 6)
    @JsonFieldName("page_count")
    public int pageCount;
    @RpcFieldTag(id = 7)
    @JsonFieldName("work_list_type")
    public int workListType;

    /**
     * Object.clone copies each field, and every field here is a primitive, so the copy shares
     * nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof V1UserWorkListBrow$UserWorkListBrowRequest)) {
            // Object.equals is identity, which was already ruled out above, so any other type
            // compares unequal.
            return super.equals(o);
        } else {
            V1UserWorkListBrow$UserWorkListBrowRequest other = (V1UserWorkListBrow$UserWorkListBrowRequest)o;
            if (this.planId != other.planId) {
                return false;
            } else if (this.clazzId != other.clazzId) {
                return false;
            } else if (this.moduleId != other.moduleId) {
                return false;
            } else if (this.moduleType != other.moduleType) {
                return false;
            } else if (this.pageNo != other.pageNo) {
                return false;
            } else if (this.pageCount != other.pageCount) {
                return false;
            } else {
                return this.workListType == other.workListType;
            }
        }
    }

    @Override
    public int hashCode() {
        // The shift binds tighter than xor, so each long folds its high half into its low half. A
        // planId of 0x100000002 contributes 3.
        int hash = 0 + (int)(this.planId ^ this.planId >>> 32);
        hash = hash * 31 + (int)(this.clazzId ^ this.clazzId >>> 32);
        hash = hash * 31 + (int)(this.moduleId ^ this.moduleId >>> 32);
        hash = hash * 31 + this.moduleType;
        hash = hash * 31 + this.pageNo;
        hash = hash * 31 + this.pageCount;
        hash = hash * 31 + this.workListType;
        return hash;
    }
}
