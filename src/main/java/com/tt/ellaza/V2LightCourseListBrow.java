package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V2LightCourseListBrow messages, one nested class each.
 */
public final class V2LightCourseListBrow {

@RpcKeep
public static final class LightCourseListResponseV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 5)
    public LightCourseListResponseStructV2 data;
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

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LightCourseListResponseV2)) {
            return super.equals(obj);
        }
        LightCourseListResponseV2 other = (LightCourseListResponseV2) obj;
        // The int check runs first, so strings and the nested payload are compared only when errNo
        // matches.
        if (this.errNo != other.errNo) {
            return false;
        }
        String tips = this.errTips;
        if (tips == null) {
            if (other.errTips != null) {
                return false;
            }
        } else if (!tips.equals(other.errTips)) {
            return false;
        }
        String tipsEn = this.errTipsEn;
        if (tipsEn == null) {
            if (other.errTipsEn != null) {
                return false;
            }
        } else if (!tipsEn.equals(other.errTipsEn)) {
            return false;
        }
        String msg = this.message;
        if (msg == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!msg.equals(other.message)) {
            return false;
        }
        // Delegates to the struct's equals, so totalCount and list contents both count.
        LightCourseListResponseStructV2 payload = this.data;
        if (payload == null) {
            if (other.data != null) {
                return false;
            }
        } else if (!payload.equals(other.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = (0 + this.errNo) * 31;
        String tips = this.errTips;
        int dataHash = 0;
        // Each field folds as (acc + hash) * 31 in tag-id order, with data added last without the
        // multiply. Null fields add 0. Example: errNo 1 with every reference null gives 31^4 =
        // 923521.
        int tipsHash = (result + (tips != null ? tips.hashCode() : 0)) * 31;
        String tipsEn = this.errTipsEn;
        int tipsEnHash = (tipsHash + (tipsEn != null ? tipsEn.hashCode() : 0)) * 31;
        String msg = this.message;
        int messageHash = (tipsEnHash + (msg != null ? msg.hashCode() : 0)) * 31;
        LightCourseListResponseStructV2 payload = this.data;
        if (payload != null) {
            dataHash = payload.hashCode();
        }
        return messageHash + dataHash;
    }

    /**
     * Shallow copy: data and the strings are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

@RpcKeep
public static final class LightCourseListResponseStructV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    @SerializedName("light_courses")
    public List<Common.LightCourseInfoStruct> lightCourses;
    @RpcFieldTag(id = 1)
    @SerializedName("total_count")
    public int totalCount;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LightCourseListResponseStructV2)) {
            return super.equals(obj);
        }
        LightCourseListResponseStructV2 other = (LightCourseListResponseStructV2) obj;
        if (this.totalCount != other.totalCount) {
            return false;
        }
        List<Common.LightCourseInfoStruct> courses = this.lightCourses;
        // A null list equals only another null list. An empty list does not equal null.
        if (courses == null) {
            if (other.lightCourses != null) {
                return false;
            }
        } else if (!courses.equals(other.lightCourses)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = (0 + this.totalCount) * 31;
        List<Common.LightCourseInfoStruct> courses = this.lightCourses;
        // Null adds 0 but an empty list hashes to 1, so null and empty also hash apart. Example:
        // totalCount 2 with a null list gives 62.
        return result + (courses != null ? courses.hashCode() : 0);
    }

    /**
     * Shallow copy: the clone shares the same list instance as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/**
 * Page request. Equality and hash both cover all three int fields.
 */
@RpcKeep
public static final class LightCourseListRequestV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("light_course_type")
    public int lightCourseType;
    @RpcFieldTag(id = 3)
    @SerializedName("page_count")
    public int pageCount;
    @RpcFieldTag(id = 2)
    @SerializedName("page_no")
    public int pageNo;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types fall to Object.equals, which is identity and already failed above, so this
        // yields false.
        if (!(obj instanceof LightCourseListRequestV2)) {
            return super.equals(obj);
        }
        LightCourseListRequestV2 other = (LightCourseListRequestV2) obj;
        return this.lightCourseType == other.lightCourseType && this.pageNo == other.pageNo && this.pageCount == other.pageCount;
    }

    public int hashCode() {
        // Fields fold in tag-id order (1, 2, 3). Example: type 1, pageNo 2, pageCount 10 gives
        // (1*31+2)*31+10 = 1033.
        return ((((0 + this.lightCourseType) * 31) + this.pageNo) * 31) + this.pageCount;
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
}
