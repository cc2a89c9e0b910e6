package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request keyed by course resource id and study plan id. Both take part in equals and hashCode.
 */
@RpcKeep
public final class V1ClazzInfoBrow$ClazzInfoBrowRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @c_2("resource_id")
    public long resourceId;
    /**
     * 学习计划id
     */
    @RpcFieldTag(id = 2)
    @c_2("plan_id")
    public long planId;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ClazzInfoBrow$ClazzInfoBrowRequest)) {
            return super.equals(obj);
        }
        V1ClazzInfoBrow$ClazzInfoBrowRequest other = (V1ClazzInfoBrow$ClazzInfoBrowRequest) obj;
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
