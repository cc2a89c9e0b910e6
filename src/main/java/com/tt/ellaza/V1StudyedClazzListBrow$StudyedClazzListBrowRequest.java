package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Request for a page of studied classes. It has the same field layout and ids as the plan-list
 * request.
 */
@RpcKeep
public final class V1StudyedClazzListBrow$StudyedClazzListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @RpcFieldTag( id = 2 )
    public String keyword;
    /**
     * statuses is a single String, not a list, and equals compares it as a whole.
     */
    @RpcFieldTag( id = 3 )
    public String statuses;
    @FieldName("page_no")
    @RpcFieldTag( id = 4 )
    public int pageNo;
    @FieldName("page_count")
    @RpcFieldTag( id = 5 )
    public int pageCount;

    public V1StudyedClazzListBrow$StudyedClazzListBrowRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1StudyedClazzListBrow$StudyedClazzListBrowRequest))
            return super.equals(obj);
        V1StudyedClazzListBrow$StudyedClazzListBrowRequest that = (V1StudyedClazzListBrow$StudyedClazzListBrowRequest) obj;
        if (this.resourceId != that.resourceId)
            return false;
        // The comparison is null-safe: two null keywords are equal, but null and "" are not.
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
        hashCode = hashCode * 31 + (int) (this.resourceId ^ (this.resourceId >>> 32));
        hashCode = hashCode * 31 + (this.keyword != null ? this.keyword.hashCode() : 0);
        hashCode = hashCode * 31 + (this.statuses != null ? this.statuses.hashCode() : 0);
        // An unset page number is 0 and hashes the same as an explicit 0.
        hashCode = hashCode * 31 + this.pageNo;
        hashCode = hashCode * 31 + this.pageCount;
        return hashCode;
    }
}
