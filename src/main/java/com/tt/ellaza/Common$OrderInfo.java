package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Two orders with the same orderId still compare unequal if any other field differs, for example
 * status or payTime.
 */
@RpcKeep
public final class Common$OrderInfo implements Serializable, Cloneable {

    public static final long serialVersionUID = 0L;

    @RpcFieldTag(id = 1)
    @c_2("order_id")
    public long orderId;

    @RpcFieldTag(id = 2)
    @c_2("user_id")
    public long userId;

    /**
     * 订单名称
     */
    @RpcFieldTag(id = 3)
    public String name;

    @RpcFieldTag(id = 4)
    public int status;

    @RpcFieldTag(id = 5)
    @c_2("create_time")
    public long createTime;

    @RpcFieldTag(id = 6)
    @c_2("pay_time")
    public long payTime;

    /**
     * 图片url
     */
    @RpcFieldTag(id = 7)
    public String pic;

    /**
     * 课程个数
     */
    @RpcFieldTag(id = 8)
    @c_2("lesson_count")
    public int lessonCount;

    /**
     * 展示金额
     */
    @RpcFieldTag(id = 9)
    @c_2("disply_amount")
    public int displyAmount;

    /**
     * 实际支付金额
     */
    @RpcFieldTag(id = 10)
    @c_2("pay_amount")
    public int payAmount;

    /**
     * All fields are primitives or Strings, so the shallow clone shares nothing mutable with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof Common$OrderInfo)) {
            Common$OrderInfo that = (Common$OrderInfo) obj;
            if (this.orderId != that.orderId) {
                return false;
            } else if (this.userId != that.userId) {
                return false;
            } else if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.createTime != that.createTime) {
                return false;
            } else if (this.payTime != that.payTime) {
                return false;
            } else if (this.pic != null ? !this.pic.equals(that.pic) : that.pic != null) {
                return false;
            } else if (this.lessonCount != that.lessonCount) {
                return false;
            } else if (this.displyAmount != that.displyAmount) {
                return false;
            } else if (this.payAmount != that.payAmount) {
                return false;
            } else {
                return true;
            }
        } else {
            // Null and objects of other types fall to Object.equals and are never equal to an
            // order.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        int result_yasuo = 0;
        result_yasuo = 31 * result_yasuo + (int) (orderId ^ (orderId >>> 32));
        // Each long contributes its high half XOR its low half. For example, userId 5 folds to 5,
        // while -1 folds to 0 because both halves are all ones.
        result_yasuo = 31 * result_yasuo + (int) (userId ^ (userId >>> 32));
        result_yasuo = 31 * result_yasuo + (name == null ? 0 : name.hashCode());
        result_yasuo = 31 * result_yasuo + status;
        result_yasuo = 31 * result_yasuo + (int) (createTime ^ (createTime >>> 32));
        result_yasuo = 31 * result_yasuo + (int) (payTime ^ (payTime >>> 32));
        result_yasuo = 31 * result_yasuo + (pic == null ? 0 : pic.hashCode());
        result_yasuo = 31 * result_yasuo + lessonCount;
        // displyAmount and payAmount are hashed and compared separately. This class does not
        // require them to match.
        result_yasuo = 31 * result_yasuo + displyAmount;
        result_yasuo = 31 * result_yasuo + payAmount;
        return result_yasuo;
    }
}
