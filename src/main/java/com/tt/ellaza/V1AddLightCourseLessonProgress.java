package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1AddLightCourseLessonProgress messages, one nested class each.
 */
public final class V1AddLightCourseLessonProgress {

@RpcKeep
public static final class AddLightCourseLessonProgressRequest implements Serializable, Cloneable {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    public static final long serialVersionUID = 0;
    @SerializedName("light_course_type")
    @RpcFieldTag(id = 1)
    public int lightCourseType;
    @SerializedName("light_course_id")
    @RpcFieldTag(id = 2)
    public long lightCourseId;
    @SerializedName("lesson_id")
    @RpcFieldTag(id = 3)
    public long lessonId;
    @SerializedName("lesson_progress_rate")
    @RpcFieldTag(id = 4)
    public int lessonProgressRate;
    @SerializedName("lesson_duration")
    @RpcFieldTag(id = 5)
    public int lessonDuration;
    @SerializedName("lesson_study_duration")
    @RpcFieldTag(id = 6)
    public int lessonStudyDuration;
    @SerializedName("au_type")
    @RpcFieldTag(id = 7)
    public int auType;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. Every field is a primitive, so the copy shares nothing with the source.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddLightCourseLessonProgressRequest)) {
            // Null and other types reach Object.equals, which returns false because the identity
            // check already failed.
            return super.equals(other);
        }
        AddLightCourseLessonProgressRequest that = (AddLightCourseLessonProgressRequest)other;
        if (this.lightCourseType != that.lightCourseType) {
            return false;
        }
        if (this.lightCourseId != that.lightCourseId) {
            return false;
        }
        if (this.lessonId != that.lessonId) {
            return false;
        }
        if (this.lessonProgressRate != that.lessonProgressRate) {
            return false;
        }
        if (this.lessonDuration != that.lessonDuration) {
            return false;
        }
        if (this.lessonStudyDuration != that.lessonStudyDuration) {
            return false;
        }
        if (this.auType != that.auType) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + lightCourseType;
        // A long field is folded by XOR of its high and low halves. For example, id 0x100000005
        // hashes as 5 ^ 1 = 4.
        hash = hash * 31 + (int) (lightCourseId ^ (lightCourseId >>> 32));
        hash = hash * 31 + (int) (lessonId ^ (lessonId >>> 32));
        hash = hash * 31 + (int) lessonProgressRate;
        hash = hash * 31 + (int) lessonDuration;
        hash = hash * 31 + (int) lessonStudyDuration;
        hash = hash * 31 + (int) auType;
        return hash;
    }
}

@RpcKeep
public static final class AddLightCourseLessonProgressResponse implements Serializable, Cloneable {
    /**
     * Changing this breaks deserialization of instances serialized earlier.
     */
    public static final long serialVersionUID = 0;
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
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. The strings are shared, and String is immutable.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AddLightCourseLessonProgressResponse)) {
            // Null and foreign types get false from Object.equals, since identity already failed.
            return super.equals(other);
        }
        AddLightCourseLessonProgressResponse that = (AddLightCourseLessonProgressResponse)other;
        if (this.errNo != that.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + errNo;
        // A null string adds 0, so an all-default response hashes to 0.
        hash = hash * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        hash = hash * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        hash = hash * 31 + (this.message != null ? this.message.hashCode() : 0);
        return hash;
    }
}
}
