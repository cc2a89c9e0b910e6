package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * pageNo, pageCount and orderId all take part in equals and hashCode.
 */
@RpcKeep
public final class V1OrderList$OrderListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    
    @c_2("page_no")
    
    @RpcFieldTag(id = 1)
    public int pageNo;
    @c_2("page_count")
    
    @RpcFieldTag(id = 2)
    public int pageCount;
    @c_2("order_id")
    
    @RpcFieldTag(id = 3)
    public long orderId;
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof V1OrderList$OrderListRequest)) {
            return super.equals(o);
        }
        V1OrderList$OrderListRequest other = (V1OrderList$OrderListRequest) o;
        if (this.pageNo != other.pageNo) {
            return false;
        }
        if (this.pageCount != other.pageCount) {
            return false;
        }
        if (this.orderId != other.orderId) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int result = 0;
        // The order of terms matters. pageNo 1, pageCount 2 and orderId 0 hash to (31*1 + 2)*31 =
        // 1023, but swapping pageNo and pageCount gives 1953.
        result = 31 * result + pageNo;
        result = 31 * result + pageCount;
        result = 31 * result + (int) (orderId ^ (orderId >>> 32));
        return result;
    }
}
