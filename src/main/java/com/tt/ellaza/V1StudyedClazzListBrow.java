package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1StudyedClazzListBrow messages, one nested class each.
 */
public final class V1StudyedClazzListBrow {

/**
 * Response for the studied-class list. The page sits in data, which is null when not supplied.
 */
@RpcKeep
public static final class StudyedClazzListBrowResponse implements Serializable, Cloneable {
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
    public StudyedClazzListBrowResponseStruct data;

    public StudyedClazzListBrowResponse() { }

    /**
     * This is a shallow copy, so the clone and the original share data and its clazz list. A
     * change to that list shows in both.
     */
    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Identity was already checked above, so for any other type Object.equals returns false.
        if (!(obj instanceof StudyedClazzListBrowResponse))
            return super.equals(obj);
        StudyedClazzListBrowResponse that = (StudyedClazzListBrowResponse) obj;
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
        // data contributes its own hashCode. With errNo 2 and everything else null, the total is 2
        // * 31^4 = 1847042.
        hashCode = hashCode * 31 + (this.data != null ? this.data.hashCode() : 0);
        return hashCode;
    }
}

/**
 * Request for a page of studied classes. It has the same field layout and ids as the plan-list
 * request.
 */
@RpcKeep
public static final class StudyedClazzListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("resource_id")
    @RpcFieldTag( id = 1 )
    public long resourceId;
    @RpcFieldTag( id = 2 )
    public String keyword;
    /**
     * statuses is a single String, not a list, and equals compares it as a whole.
     */
    @RpcFieldTag( id = 3 )
    public String statuses;
    @SerializedName("page_no")
    @RpcFieldTag( id = 4 )
    public int pageNo;
    @SerializedName("page_count")
    @RpcFieldTag( id = 5 )
    public int pageCount;

    public StudyedClazzListBrowRequest() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof StudyedClazzListBrowRequest))
            return super.equals(obj);
        StudyedClazzListBrowRequest that = (StudyedClazzListBrowRequest) obj;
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

/**
 * One page of studied classes plus totalCount. totalCount is compared on its own and is not tied
 * to the list size.
 */
@RpcKeep
public static final class StudyedClazzListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @SerializedName("total_count")
    @RpcFieldTag( id = 1 )
    public int totalCount;
    /**
     * This repeated field is carried as a List. A null list hashes as 0, while an empty list
     * hashes as 1.
     */
    @RpcFieldTag( id = 2, tag = RpcFieldTag.Tag.REPEATED )
    public List<Common.SingerClazzStruct> clazz;

    public StudyedClazzListBrowResponseStruct() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof StudyedClazzListBrowResponseStruct))
            return super.equals(obj);
        StudyedClazzListBrowResponseStruct that = (StudyedClazzListBrowResponseStruct) obj;
        if (this.totalCount != that.totalCount)
            return false;
        // The comparison is ordered and element-wise, and relies on
        // Common.SingerClazzStruct.equals.
        if (this.clazz == null ? that.clazz != null : !this.clazz.equals(that.clazz))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + this.totalCount;
        hashCode = hashCode * 31 + (this.clazz != null ? this.clazz.hashCode() : 0);
        return hashCode;
    }
}
}
