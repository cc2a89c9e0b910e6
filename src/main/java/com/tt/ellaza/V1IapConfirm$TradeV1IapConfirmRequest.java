package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Order and transaction ids for confirmation; on a new instance the longs are 0 and the strings
 * null.
 */
@RpcKeep
/**
 * trade_v1_iap_confirm_request
 */
public final class V1IapConfirm$TradeV1IapConfirmRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 订单id
   */
  @c_2("order_id")
  @RpcFieldTag(
  id = 1
  )
  public long orderId;

  /**
   * receipt
   */
  @RpcFieldTag(
  id = 2
  )
  public String receipt;

  /**
   * 交易的id
   */
  @c_2("applepay_transaction_id")
  @RpcFieldTag(
  id = 3
  )
  public String applepayTransactionId;

  /**
   * 原始订单id
   */
  @c_2("original_order_id")
  @RpcFieldTag(
  id = 4
  )
  public long originalOrderId;

  /**
   * 原始交易id
   */
  @c_2("original_applepay_transaction_id")
  @RpcFieldTag(
  id = 5
  )
  public String originalApplepayTransactionId;

  /**
   * apple_goods_id
   */
  @c_2("apple_goods_id")
  @RpcFieldTag(
  id = 6
  )
  public String appleGoodsId;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy; every field is a long or an immutable String, so the clone is independent.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1IapConfirm$TradeV1IapConfirmRequest)) {
      return super.equals(obj);
    }
    V1IapConfirm$TradeV1IapConfirmRequest temp = (V1IapConfirm$TradeV1IapConfirmRequest) obj;
    // All six fields must match; a null string matches only null, and an empty string never equals
    // null.
    if (this.orderId != temp.orderId) {
      return false;
    }
    if ((this.receipt == null) ? temp.receipt != null : !this.receipt.equals(temp.receipt)) {
      return false;
    }
    if ((this.applepayTransactionId == null) ? temp.applepayTransactionId != null : !this.applepayTransactionId.equals(temp.applepayTransactionId)) {
      return false;
    }
    if (this.originalOrderId != temp.originalOrderId) {
      return false;
    }
    if ((this.originalApplepayTransactionId == null) ? temp.originalApplepayTransactionId != null : !this.originalApplepayTransactionId.equals(temp.originalApplepayTransactionId)) {
      return false;
    }
    if ((this.appleGoodsId == null) ? temp.appleGoodsId != null : !this.appleGoodsId.equals(temp.appleGoodsId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // Each long is folded by XOR of its 32-bit halves, so orderId 1 and orderId 4294967296 both
    // contribute 1.
    hashCode = hashCode * 31 + (int) (orderId ^ (orderId >>> 32));
    hashCode = hashCode * 31 + (receipt != null ? receipt.hashCode() : 0);
    hashCode = hashCode * 31 + (applepayTransactionId != null ? applepayTransactionId.hashCode() : 0);
    hashCode = hashCode * 31 + (int) (originalOrderId ^ (originalOrderId >>> 32));
    hashCode = hashCode * 31 + (originalApplepayTransactionId != null ? originalApplepayTransactionId.hashCode() : 0);
    hashCode = hashCode * 31 + (appleGoodsId != null ? appleGoodsId.hashCode() : 0);
    return hashCode;
  }
}
