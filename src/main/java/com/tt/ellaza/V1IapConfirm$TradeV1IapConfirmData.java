package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Only an orderId; a new instance has orderId 0.
 */
@RpcKeep
/**
 * trade_v1_iap_confirm_data
 */
public final class V1IapConfirm$TradeV1IapConfirmData implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 订单id
   */
  @c_2("order_id")
  @RpcFieldTag(
  id = 1
  )
  public long orderId;

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1IapConfirm$TradeV1IapConfirmData)) {
      // Object.equals is identity, so this returns false here.
      return super.equals(obj);
    }
    V1IapConfirm$TradeV1IapConfirmData temp = (V1IapConfirm$TradeV1IapConfirmData) obj;
    if (this.orderId != temp.orderId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // Long folded by XOR of its halves: orderId 4294967296 (1 << 32) hashes to 1.
    hashCode = hashCode * 31 + (int) (orderId ^ (orderId >>> 32));
    return hashCode;
  }
}
