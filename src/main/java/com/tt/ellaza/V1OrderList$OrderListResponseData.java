package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

@RpcKeep
public final class V1OrderList$OrderListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("total_count")
    
    @RpcFieldTag(id = 1)
    public int totalCount;
    
    /**
     * Elements are compared in list order with Common$OrderInfo.equals. equals never checks
     * totalCount against data.size().
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common$OrderInfo> data;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderList$OrderListResponseData)) {
            return super.equals(o);
        }
        V1OrderList$OrderListResponseData other = (V1OrderList$OrderListResponseData) o;
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // totalCount 3 with null data hashes to 93.
        result = 31 * result + totalCount;
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return result;
    }
}
