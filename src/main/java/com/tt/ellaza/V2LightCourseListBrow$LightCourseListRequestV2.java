package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Page request. Equality and hash both cover all three int fields.
 */
@RpcKeep
public final class V2LightCourseListBrow$LightCourseListRequestV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @c_2("light_course_type")
    public int lightCourseType;
    @RpcFieldTag(id = 3)
    @c_2("page_count")
    public int pageCount;
    @RpcFieldTag(id = 2)
    @c_2("page_no")
    public int pageNo;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other types fall to Object.equals, which is identity and already failed above, so this
        // yields false.
        if (!(obj instanceof V2LightCourseListBrow$LightCourseListRequestV2)) {
            return super.equals(obj);
        }
        V2LightCourseListBrow$LightCourseListRequestV2 other = (V2LightCourseListBrow$LightCourseListRequestV2) obj;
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
