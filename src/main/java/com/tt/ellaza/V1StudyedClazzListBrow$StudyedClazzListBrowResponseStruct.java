package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One page of studied classes plus totalCount. totalCount is compared on its own and is not tied
 * to the list size.
 */
@RpcKeep
public final class V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;

    @FieldName("total_count")
    @RpcFieldTag( id = 1 )
    public int totalCount;
    /**
     * This repeated field is carried as a List. A null list hashes as 0, while an empty list
     * hashes as 1.
     */
    @RpcFieldTag( id = 2, tag = RpcFieldTag.Tag.REPEATED )
    public List<Common$SingerClazzStruct> clazz;

    public V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct() { }

    public Object clone() throws CloneNotSupportedException { return super.clone(); }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct))
            return super.equals(obj);
        V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct that = (V1StudyedClazzListBrow$StudyedClazzListBrowResponseStruct) obj;
        if (this.totalCount != that.totalCount)
            return false;
        // The comparison is ordered and element-wise, and relies on
        // Common$SingerClazzStruct.equals.
        if (this.clazz == null ? that.clazz != null : !this.clazz.equals(that.clazz))
            return false;
        return true;
    }

    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode * 31 + this.totalCount;
        hashCode = hashCode * 31 + (this.clazz != null ? this.clazz.hashCode() : 0);
        return hashCode;
    }
}
