package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of classes plus totalCount. Nothing here keeps totalCount equal to the list's size.
 */
@RpcKeep
public final class V1ClazzListBrow$ClazzListBrowResponseStruct implements Serializable, Cloneable {
    /**
     * 总数
     */
    @RpcFieldTag(id = 1)
    @c_2("total_count")
    public int totalCount;
    /**
     * 班级
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$SingerClazzStruct> clazz;

    public static final long serialVersionUID = 0L;

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V1ClazzListBrow$ClazzListBrowResponseStruct)) {
            return super.equals(obj);
        }
        V1ClazzListBrow$ClazzListBrowResponseStruct other = (V1ClazzListBrow$ClazzListBrowResponseStruct) obj;
        if (!(this.totalCount == other.totalCount)) {
            return false;
        }
        // A null list and an empty list are not equal.
        if (this.clazz == null) {
            if (!(other.clazz == null)) {
                return false;
            }
        } else if (!this.clazz.equals(other.clazz)) {
            return false;
        }
        return true;
    }

    /**
     * Example: totalCount 2 and clazz null give 2*31 = 62.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode += this.totalCount;
        hashCode *= 31;
        hashCode += this.clazz != null ? this.clazz.hashCode() : 0;
        return hashCode;
    }
}
