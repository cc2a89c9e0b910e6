package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
public final class V2LightCourseListBrow$LightCourseListResponseV2 implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 5)
    public V2LightCourseListBrow$LightCourseListResponseStructV2 data;
    @RpcFieldTag(id = 1)
    @c_2("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @c_2("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @c_2("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof V2LightCourseListBrow$LightCourseListResponseV2)) {
            return super.equals(obj);
        }
        V2LightCourseListBrow$LightCourseListResponseV2 other = (V2LightCourseListBrow$LightCourseListResponseV2) obj;
        // The int check runs first, so strings and the nested payload are compared only when errNo
        // matches.
        if (this.errNo != other.errNo) {
            return false;
        }
        String tips = this.errTips;
        if (tips == null) {
            if (other.errTips != null) {
                return false;
            }
        } else if (!tips.equals(other.errTips)) {
            return false;
        }
        String tipsEn = this.errTipsEn;
        if (tipsEn == null) {
            if (other.errTipsEn != null) {
                return false;
            }
        } else if (!tipsEn.equals(other.errTipsEn)) {
            return false;
        }
        String msg = this.message;
        if (msg == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!msg.equals(other.message)) {
            return false;
        }
        // Delegates to the struct's equals, so totalCount and list contents both count.
        V2LightCourseListBrow$LightCourseListResponseStructV2 payload = this.data;
        if (payload == null) {
            if (other.data != null) {
                return false;
            }
        } else if (!payload.equals(other.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = (0 + this.errNo) * 31;
        String tips = this.errTips;
        int dataHash = 0;
        // Each field folds as (acc + hash) * 31 in tag-id order, with data added last without the
        // multiply. Null fields add 0. Example: errNo 1 with every reference null gives 31^4 =
        // 923521.
        int tipsHash = (result + (tips != null ? tips.hashCode() : 0)) * 31;
        String tipsEn = this.errTipsEn;
        int tipsEnHash = (tipsHash + (tipsEn != null ? tipsEn.hashCode() : 0)) * 31;
        String msg = this.message;
        int messageHash = (tipsEnHash + (msg != null ? msg.hashCode() : 0)) * 31;
        V2LightCourseListBrow$LightCourseListResponseStructV2 payload = this.data;
        if (payload != null) {
            dataHash = payload.hashCode();
        }
        return messageHash + dataHash;
    }

    /**
     * Shallow copy: data and the strings are shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
