package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V1ContentInfoBrow$ContentInfoBrowResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    
    @c_2("err_no")
    @RpcFieldTag(
            id = 1
    )
    public int errNo;
    
    @c_2("err_tips")
    @RpcFieldTag(
            id = 2
    )
    public java.lang.String errTips;
    
    @c_2("err_tips_en")
    @RpcFieldTag(
            id = 3
    )
    public java.lang.String errTipsEn;
    
    @RpcFieldTag(
            id = 4
    )
    public java.lang.String message;
    
    @RpcFieldTag(
            id = 5
    )
    public Common$SingerContentStruct data;
    
    public V1ContentInfoBrow$ContentInfoBrowResponse() {
    
    }
    
    @java.lang.Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The clone is shallow, so it shares the data object; a change to data made through the
        // clone shows in the original too.
        return super.clone();
    }
    
    @java.lang.Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof V1ContentInfoBrow$ContentInfoBrowResponse)) {
            // Null or any other type reaches Object.equals, which returns false because the
            // identity check above already failed.
            return super.equals(object);
        }
        V1ContentInfoBrow$ContentInfoBrowResponse other = (V1ContentInfoBrow$ContentInfoBrowResponse) object;
        
        if (this.errNo != other.errNo) {
            return false;
        }
        if (this.errTips != null ? !this.errTips.equals(other.errTips) : other.errTips != null) {
            return false;
        }
        if (this.errTipsEn != null ? !this.errTipsEn.equals(other.errTipsEn) : other.errTipsEn != null) {
            return false;
        }
        if (this.message != null ? !this.message.equals(other.message) : other.message != null) {
            return false;
        }
        // Payload equality is delegated to data's own equals; a null payload matches only another
        // null.
        if (this.data != null ? !this.data.equals(other.data) : other.data != null) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = 0;
        // Since result starts at 0, errNo enters as is. errNo 1 with all reference fields null
        // gives 31^4 = 923521.
        result = 31 * result + this.errNo;
        result = 31 * result + (this.errTips == null ? 0 : this.errTips.hashCode());
        result = 31 * result + (this.errTipsEn == null ? 0 : this.errTipsEn.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.data == null ? 0 : this.data.hashCode());
        return result;
    }
}
