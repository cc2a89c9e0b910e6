package com.tt.ellaza;

import c.h.a.a.JsonFieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request payload for StudyedPlanListBrow. equals and hashCode cover the same five fields in the
 * same order, so a field added to one must be added to the other.
 */
@RpcKeep
public final class V1StudyedPlanListBrow$StudyedPlanListBrowRequest implements Serializable, Cloneable {
    /**
     * Fixed at 0 so Java serialization does not compute an id from the class layout. Adding a
     * field does not by itself stop older streams from being read.
     */
    public static final long serialVersionUID = 0L;
    @JsonFieldName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;

    @RpcFieldTag(id = 2)
    public String keyword;

    @RpcFieldTag(id = 3)
    public String statuses;

    @JsonFieldName("page_no")
    @RpcFieldTag(id = 4)
    public int pageNo;

    @JsonFieldName("page_count")
    @RpcFieldTag(id = 5)
    public int pageCount;


    /**
     * Shallow copy: primitives are copied and the String references are shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Any other type falls through to Object.equals, which checks identity. Identity already
        // failed above, so the result is false.
        if (!(o instanceof V1StudyedPlanListBrow$StudyedPlanListBrowRequest)) return super.equals(o);
        V1StudyedPlanListBrow$StudyedPlanListBrowRequest other = (V1StudyedPlanListBrow$StudyedPlanListBrowRequest)o;
        boolean tmpresourceId = this.resourceId == other.resourceId;
        if(!tmpresourceId) return false;
        boolean tmpkeyword = (this.keyword == null ? other.keyword == null : this.keyword.equals(other.keyword));
        if(!tmpkeyword) return false;
        boolean tmpstatuses = (this.statuses == null ? other.statuses == null : this.statuses.equals(other.statuses));
        if(!tmpstatuses) return false;
        boolean tmppageNo = this.pageNo == other.pageNo;
        if(!tmppageNo) return false;
        boolean tmppageCount = this.pageCount == other.pageCount;
        if(!tmppageCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Folds the long into an int the way Long.hashCode does. For resourceId 2^32 + 5, the high
        // word 1 XOR the low word 5 gives 4.
        hashCode = hashCode * 31 + (int)(resourceId ^ (resourceId >>> 32));

        hashCode = hashCode * 31 + (keyword == null ? 0 : keyword.hashCode());

        hashCode = hashCode * 31 + (statuses == null ? 0 : statuses.hashCode());

        hashCode = hashCode * 31 + (pageNo);

        // Null Strings and zero values add 0, so a request with every field at its default hashes
        // to 0.
        hashCode = hashCode * 31 + (pageCount);

        return hashCode;
    }
}
