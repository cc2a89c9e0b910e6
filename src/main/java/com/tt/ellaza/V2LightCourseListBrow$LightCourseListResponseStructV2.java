package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public final class V2LightCourseListBrow$LightCourseListResponseStructV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    @c_2("light_courses")
    public List<Common$LightCourseInfoStruct> lightCourses;
    @RpcFieldTag(id = 1)
    @c_2("total_count")
    public int totalCount;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V2LightCourseListBrow$LightCourseListResponseStructV2)) {
            return super.equals(obj);
        }
        V2LightCourseListBrow$LightCourseListResponseStructV2 other = (V2LightCourseListBrow$LightCourseListResponseStructV2) obj;
        if (this.totalCount != other.totalCount) {
            return false;
        }
        List<Common$LightCourseInfoStruct> courses = this.lightCourses;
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
        List<Common$LightCourseInfoStruct> courses = this.lightCourses;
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
