package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * equals and hashCode both walk bigCover, smallCover, courseContent and description in that order.
 * A new field has to join both.
 */
@RpcKeep
public final class Common$CourseBiz implements Serializable, Cloneable {


    public static final long serialVersionUID = 0L;

    /**
     * 大封面
     */
    @RpcFieldTag(id = 1)
    @c_2("big_cover")
    public String bigCover;

    /**
     * 小封面
     */
    @RpcFieldTag(id = 2)
    @c_2("small_cover")
    public String smallCover;

    @RpcFieldTag(id = 3)
    @c_2("course_content")
    public Common$VarietyData courseContent;

    @RpcFieldTag(id = 4)
    public String description;


    /**
     * Shallow copy: the clone refers to the same courseContent object as the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$CourseBiz)) {
            Common$CourseBiz that = (Common$CourseBiz) obj;
            if (this.bigCover != null ? !this.bigCover.equals(that.bigCover)
                    : that.bigCover != null) {
                return false;
            } else if (this.smallCover != null ? !this.smallCover.equals(that.smallCover)
                    : that.smallCover != null) {
                return false;
            } else if (this.courseContent != null
                    ? !this.courseContent.equals(that.courseContent) : that.courseContent != null) {
                return false;
            } else if (this.description != null ? !this.description.equals(that.description)
                    : that.description != null) {
                return false;
            } else {
                return true;
            }
        } else {
            // Null and objects of other types end here and are never equal.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (bigCover == null ? 0 : bigCover.hashCode());
        result_yasuo = 31 * result_yasuo + (smallCover == null ? 0 : smallCover.hashCode());
        result_yasuo = 31 * result_yasuo + (courseContent == null ? 0 : courseContent.hashCode());
        result_yasuo = 31 * result_yasuo + (description == null ? 0 : description.hashCode());
        return result_yasuo;
    }
}
