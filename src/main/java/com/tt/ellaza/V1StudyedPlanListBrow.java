package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1StudyedPlanListBrow messages, one nested class each.
 */
public final class V1StudyedPlanListBrow {

/**
 * Request payload for StudyedPlanListBrow. equals and hashCode cover the same five fields in the
 * same order, so a field added to one must be added to the other.
 */
@RpcKeep
public static final class StudyedPlanListBrowRequest implements Serializable, Cloneable {
    /**
     * Fixed at 0 so Java serialization does not compute an id from the class layout. Adding a
     * field does not by itself stop older streams from being read.
     */
    public static final long serialVersionUID = 0L;
    @SerializedName("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;

    @RpcFieldTag(id = 2)
    public String keyword;

    @RpcFieldTag(id = 3)
    public String statuses;

    @SerializedName("page_no")
    @RpcFieldTag(id = 4)
    public int pageNo;

    @SerializedName("page_count")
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
        if (!(o instanceof StudyedPlanListBrowRequest)) return super.equals(o);
        StudyedPlanListBrowRequest other = (StudyedPlanListBrowRequest)o;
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

/**
 * Response envelope for StudyedPlanListBrow: an error number, two tip strings, a message and the
 * data payload. All five fields take part in equals and hashCode.
 */
@RpcKeep
public static final class StudyedPlanListBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;

    @RpcFieldTag(id = 4)
    public String message;

    @RpcFieldTag(id = 5)
    public StudyedPlanListBrowResponseStruct data;


    /**
     * Shallow copy: the clone points at the same data object, so a change made through either is
     * seen by both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Other types fall back to Object.equals, which checks identity. Identity already failed,
        // so this returns false.
        if (!(o instanceof StudyedPlanListBrowResponse)) return super.equals(o);
        StudyedPlanListBrowResponse other = (StudyedPlanListBrowResponse)o;
        boolean tmperrNo = this.errNo == other.errNo;
        if(!tmperrNo) return false;
        boolean tmperrTips = (this.errTips == null ? other.errTips == null : this.errTips.equals(other.errTips));
        if(!tmperrTips) return false;
        boolean tmperrTipsEn = (this.errTipsEn == null ? other.errTipsEn == null : this.errTipsEn.equals(other.errTipsEn));
        if(!tmperrTipsEn) return false;
        boolean tmpmessage = (this.message == null ? other.message == null : this.message.equals(other.message));
        if(!tmpmessage) return false;
        // Delegates to the payload's own equals, which compares totalCount and then the plan list
        // in order.
        boolean tmpdata = (this.data == null ? other.data == null : this.data.equals(other.data));
        if(!tmpdata) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + (errNo);

        hashCode = hashCode * 31 + (errTips == null ? 0 : errTips.hashCode());

        hashCode = hashCode * 31 + (errTipsEn == null ? 0 : errTipsEn.hashCode());

        hashCode = hashCode * 31 + (message == null ? 0 : message.hashCode());

        // A null data adds 0. Otherwise the payload's hash is added last.
        hashCode = hashCode * 31 + (data == null ? 0 : data.hashCode());

        return hashCode;
    }
}

/**
 * Payload holding totalCount and the plan list. Nothing here ties totalCount to plan.size(); the
 * two are stored and compared separately.
 */
@RpcKeep
public static final class StudyedPlanListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    /**
     * REPEATED marks a list field. clone shares this List, and equals compares it element by
     * element, in order, through List.equals.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerPlanStruct> plan;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyedPlanListBrowResponseStruct)) return super.equals(o);
        StudyedPlanListBrowResponseStruct other = (StudyedPlanListBrowResponseStruct)o;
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
}
