package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1ChapterInfo messages, one nested class each.
 */
public final class V1ChapterInfo {

/**
 * Reply envelope holding an error number, Chinese and English tips, a message and the chapter
 * data. Any reference field may be null.
 */
@RpcKeep
public static final class ChapterInfoResponse implements Serializable, Cloneable {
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
    public Common.SingerChapterStruct data;

    /**
     * A fixed value, so Java serialization does not derive an id from the class shape. Adding or
     * removing fields leaves it unchanged.
     */
    public static final long serialVersionUID = 0L;

    /**
     * Shallow copy, so the clone shares the same data object as the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChapterInfoResponse)) {
            // Null and foreign types fall to Object.equals, which is reference identity, so they
            // give false.
            return super.equals(obj);
        }
        ChapterInfoResponse other = (ChapterInfoResponse) obj;
        if (!(this.errNo == other.errNo)) {
            return false;
        }
        // Each reference field is compared null-safely: two nulls match, and a single null does
        // not.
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
     * A null field adds 0. Example: errNo 1 with everything else null gives 1*31^4 = 923521.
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
 * Request for one chapter, keyed by course resource id and lesson id. Fields are public and
 * mutable, so don't change them while an instance is a hash key.
 */
@RpcKeep
public static final class ChapterInfoRequest implements Serializable, Cloneable {
    /**
     * 课程id
     */
    @RpcFieldTag(id = 1)
    @SerializedName("course_resource_id")
    public long courseResourceId;
    /**
     * 课程章节id
     */
    @RpcFieldTag(id = 2)
    @SerializedName("lesson_id")
    public long lessonId;
    /**
     * 是否客户端
     */
    @RpcFieldTag(id = 3)
    @SerializedName("is_client")
    public boolean isClient;

    public static final long serialVersionUID = 0L;

    /**
     * Shallow field copy. Cloneable is implemented, so the declared exception is not thrown here.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChapterInfoRequest)) {
            // Other types and null reach Object.equals, which compares references, so both give
            // false.
            return super.equals(obj);
        }
        ChapterInfoRequest other = (ChapterInfoRequest) obj;
        if (!(this.courseResourceId == other.courseResourceId)) {
            return false;
        }
        if (!(this.lessonId == other.lessonId)) {
            return false;
        }
        if (!(this.isClient == other.isClient)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields equals compares. Example: ids 1 and 2 with isClient true give
     * (1*31+2)*31+1 = 1024.
     */
    public int hashCode() {
        int hashCode = 0;
        long longTemp;
        longTemp = this.courseResourceId;
        // Folds the long's high and low halves, as Long.hashCode does. Int overflow wraps
        // silently.
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        longTemp = this.lessonId;
        hashCode += (int) (longTemp ^ (longTemp >>> 32));
        hashCode *= 31;
        hashCode += (this.isClient ? 1 : 0);
        return hashCode;
    }
}
}
