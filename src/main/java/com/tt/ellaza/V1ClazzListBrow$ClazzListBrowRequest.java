package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Paged search request. equals and hashCode cover all six fields in tag order 1 to 6.
 */
@RpcKeep
public final class V1ClazzListBrow$ClazzListBrowRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @c_2("resource_id")
    public long resourceId;
    /**
     * 搜索内容
     */
    @RpcFieldTag(id = 2)
    public String keyword;
    /**
     * 班级状态
     */
    @RpcFieldTag(id = 3)
    public String statuses;
    /**
     * 页码
     */
    @RpcFieldTag(id = 4)
    @c_2("page_no")
    public int pageNo;
    /**
     * 每页最大数
     */
    @RpcFieldTag(id = 5)
    @c_2("page_count")
    public int pageCount;
    /**
     * 独立班级
     */
    @RpcFieldTag(id = 6)
    @c_2("independent_clazz")
    public int independentClazz;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ClazzListBrow$ClazzListBrowRequest)) {
            return super.equals(obj);
        }
        V1ClazzListBrow$ClazzListBrowRequest other = (V1ClazzListBrow$ClazzListBrowRequest) obj;
        if (!(this.resourceId == other.resourceId)) {
            return false;
        }
        // A null keyword matches only another null keyword.
        if (this.keyword == null) {
            if (!(other.keyword == null)) {
                return false;
            }
        } else if (!this.keyword.equals(other.keyword)) {
            return false;
        }
        // statuses is compared as one whole string, with no splitting or reordering.
        if (this.statuses == null) {
            if (!(other.statuses == null)) {
                return false;
            }
        } else if (!this.statuses.equals(other.statuses)) {
            return false;
        }
        // Page number and page size take part in equality, so requests for different pages are
        // unequal.
        if (!(this.pageNo == other.pageNo)) {
            return false;
        }
        if (!(this.pageCount == other.pageCount)) {
            return false;
        }
        if (!(this.independentClazz == other.independentClazz)) {
            return false;
        }
        return true;
    }

    /**
     * Example: resourceId 1 with every other field null or zero gives 31^5 = 28629151. Larger
     * values wrap in int arithmetic.
     */
    public int hashCode() {
        int hashCode = 0;
        long longTemp;
        longTemp = this.resourceId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        hashCode += this.keyword != null ? this.keyword.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.statuses != null ? this.statuses.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.pageNo;
        hashCode *= 31;
        hashCode += this.pageCount;
        hashCode *= 31;
        hashCode += this.independentClazz;
        return hashCode;
    }
}
