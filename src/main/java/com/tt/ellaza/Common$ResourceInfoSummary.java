package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Identity is the pair of resourceId and resourceType, so the same id with a different type is a
 * different summary. Common$Lesson list equality depends on this.
 */
@RpcKeep
public final class Common$ResourceInfoSummary implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @c_2("resource_id")
    @RpcFieldTag(id = 1)
    public long resourceId;

    @c_2("resource_type")
    @RpcFieldTag(id = 2)
    public int resourceType;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$ResourceInfoSummary)) {
            Common$ResourceInfoSummary that = (Common$ResourceInfoSummary) obj;
            if (this.resourceId != that.resourceId) {
                return false;
            } else if (this.resourceType != that.resourceType) {
                return false;
            } else {
                return true;
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        // Example: resourceId 7 and resourceType 2 give 31 * 7 + 2 = 219.
        result_yasuo = 31 * result_yasuo + (int) (resourceId ^ (resourceId >>> 32));
        result_yasuo = 31 * result_yasuo + resourceType;
        return result_yasuo;
    }
}
