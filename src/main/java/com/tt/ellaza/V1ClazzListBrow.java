package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1ClazzListBrow messages, one nested class each.
 */
public final class V1ClazzListBrow {

/**
 * Paged search request. equals and hashCode cover all six fields in tag order 1 to 6.
 */
@RpcKeep
public static final class ClazzListBrowRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @SerializedName("resource_id")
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
    @SerializedName("page_no")
    public int pageNo;
    /**
     * 每页最大数
     */
    @RpcFieldTag(id = 5)
    @SerializedName("page_count")
    public int pageCount;
    /**
     * 独立班级
     */
    @RpcFieldTag(id = 6)
    @SerializedName("independent_clazz")
    public int independentClazz;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClazzListBrowRequest)) {
            return super.equals(obj);
        }
        ClazzListBrowRequest other = (ClazzListBrowRequest) obj;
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

/**
 * Reply envelope for the class list. The page itself sits in data, which may be null.
 */
@RpcKeep
public static final class ClazzListBrowResponse implements Serializable, Cloneable {
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    /**
     * 返回数据
     */
    @RpcFieldTag(id = 5)
    public ClazzListBrowResponseStruct data;

    /**
     * Constant id, so serialized form compatibility does not track field changes.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy. The clone and the original share the data struct and its list.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClazzListBrowResponse)) {
            // Reference identity via Object.equals, so null and other types give false.
            return super.equals(obj);
        }
        ClazzListBrowResponse other = (ClazzListBrowResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Two nulls match, and a null never matches a non-null string.
        if (this.errTips == null) {
            if (!(other.errTips == null)) {
                return false;
            }
        } else if (!this.errTips.equals(other.errTips)) {
            return false;
        }
        if (this.errTipsEn == null) {
            if (!(other.errTipsEn == null)) {
                return false;
            }
        } else if (!this.errTipsEn.equals(other.errTipsEn)) {
            return false;
        }
        if (this.message == null) {
            if (!(other.message == null)) {
                return false;
            }
        } else if (!this.message.equals(other.message)) {
            return false;
        }
        if (this.data == null) {
            if (!(other.data == null)) {
                return false;
            }
        } else if (!this.data.equals(other.data)) {
            return false;
        }
        return true;
    }

    /**
     * Null references add 0. Example: errNo 1, errTips and the rest null gives 923521.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.errNo;
        hashCode *= 31;
        hashCode += this.errTips != null ? this.errTips.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.errTipsEn != null ? this.errTipsEn.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.message != null ? this.message.hashCode() : 0;
        hashCode *= 31;
        hashCode += this.data != null ? this.data.hashCode() : 0;
        return hashCode;
    }
}

/**
 * One page of classes plus totalCount. Nothing here keeps totalCount equal to the list's size.
 */
@RpcKeep
public static final class ClazzListBrowResponseStruct implements Serializable, Cloneable {
    /**
     * 总数
     */
    @RpcFieldTag(id = 1)
    @SerializedName("total_count")
    public int totalCount;
    /**
     * 班级
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerClazzStruct> clazz;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClazzListBrowResponseStruct)) {
            return super.equals(obj);
        }
        ClazzListBrowResponseStruct other = (ClazzListBrowResponseStruct) obj;
        if (!(this.totalCount == other.totalCount)) {
            return false;
        }
        // A null list and an empty list are not equal.
        if (this.clazz == null) {
            if (!(other.clazz == null)) {
                return false;
            }
        } else if (!this.clazz.equals(other.clazz)) {
            return false;
        }
        return true;
    }

    /**
     * Example: totalCount 2 and clazz null give 2*31 = 62.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.totalCount;
        hashCode *= 31;
        hashCode += this.clazz != null ? this.clazz.hashCode() : 0;
        return hashCode;
    }
}
}
