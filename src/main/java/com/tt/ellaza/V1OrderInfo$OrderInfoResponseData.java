package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public final class V1OrderInfo$OrderInfoResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("order_info")
    
    @RpcFieldTag(id = 1)
    public Common$OrderInfo orderInfo;
    
    @c_2("light_course_ids")
    
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Long> lightCourseIds;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone shares orderInfo and the lightCourseIds list, so
        // changing the list through one object shows in both.
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderInfo$OrderInfoResponseData)) {
            return super.equals(o);
        }
        V1OrderInfo$OrderInfoResponseData other = (V1OrderInfo$OrderInfoResponseData) o;
        if (this.orderInfo != null ? !this.orderInfo.equals(other.orderInfo) : other.orderInfo != null) {
            return false;
        }
        // List.equals depends on order, so [1, 2] differs from [2, 1]. A null list and an empty
        // list are also unequal.
        if (this.lightCourseIds != null ? !this.lightCourseIds.equals(other.lightCourseIds) : other.lightCourseIds != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0, which matches the null checks in equals.
        result = 31 * result + (orderInfo == null ? 0 : orderInfo.hashCode());
        result = 31 * result + (lightCourseIds == null ? 0 : lightCourseIds.hashCode());
        return result;
    }
}
