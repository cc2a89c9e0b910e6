package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1IapConfirm messages, one nested class each.
 */
public final class V1IapConfirm {

/**
 * Order and transaction ids for confirmation; on a new instance the longs are 0 and the strings
 * null.
 */
@RpcKeep
/**
 * trade_v1_iap_confirm_request
 */
public static final class TradeV1IapConfirmRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 订单id
   */
  @SerializedName("order_id")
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
  @SerializedName("applepay_transaction_id")
  @RpcFieldTag(
  id = 3
  )
  public String applepayTransactionId;

  /**
   * 原始订单id
   */
  @SerializedName("original_order_id")
  @RpcFieldTag(
  id = 4
  )
  public long originalOrderId;

  /**
   * 原始交易id
   */
  @SerializedName("original_applepay_transaction_id")
  @RpcFieldTag(
  id = 5
  )
  public String originalApplepayTransactionId;

  /**
   * apple_goods_id
   */
  @SerializedName("apple_goods_id")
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
    if (!(obj instanceof TradeV1IapConfirmRequest)) {
      return super.equals(obj);
    }
    TradeV1IapConfirmRequest temp = (TradeV1IapConfirmRequest) obj;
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

/**
 * Error number, tips in two languages, a message and an optional confirm payload.
 */
@RpcKeep
/**
 * trade_v1_iap_confirm_response
 */
public static final class TradeV1IapConfirmResponse implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  @SerializedName("err_no")
  @RpcFieldTag(
  id = 1
  )
  public int errNo;

  @SerializedName("err_tips")
  @RpcFieldTag(
  id = 2
  )
  public String errTips;

  @SerializedName("err_tips_en")
  @RpcFieldTag(
  id = 3
  )
  public String errTipsEn;

  /**
   * 备注
   */
  @RpcFieldTag(
  id = 4
  )
  public String message;

  /**
   * 数据
   */
  @RpcFieldTag(
  id = 5
  )
  public TradeV1IapConfirmData data;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow: the clone shares data, so setting data.orderId through one shows in the other.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TradeV1IapConfirmResponse)) {
      return super.equals(obj);
    }
    TradeV1IapConfirmResponse temp = (TradeV1IapConfirmResponse) obj;
    if (this.errNo != temp.errNo) {
      return false;
    }
    if ((this.errTips == null) ? temp.errTips != null : !this.errTips.equals(temp.errTips)) {
      return false;
    }
    if ((this.errTipsEn == null) ? temp.errTipsEn != null : !this.errTipsEn.equals(temp.errTipsEn)) {
      return false;
    }
    if ((this.message == null) ? temp.message != null : !this.message.equals(temp.message)) {
      return false;
    }
    // Payload compared by orderId only, through TradeV1IapConfirmData.equals; null matches only
    // null.
    if ((this.data == null) ? temp.data != null : !this.data.equals(temp.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // Example with every other field null: errNo 1 gives 1*31*31*31*31 = 923521.
    hashCode = hashCode * 31 + errNo;
    hashCode = hashCode * 31 + (errTips != null ? errTips.hashCode() : 0);
    hashCode = hashCode * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
    hashCode = hashCode * 31 + (message != null ? message.hashCode() : 0);
    hashCode = hashCode * 31 + (data != null ? data.hashCode() : 0);
    return hashCode;
  }
}

/**
 * Only an orderId; a new instance has orderId 0.
 */
@RpcKeep
/**
 * trade_v1_iap_confirm_data
 */
public static final class TradeV1IapConfirmData implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 订单id
   */
  @SerializedName("order_id")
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
    if (!(obj instanceof TradeV1IapConfirmData)) {
      // Object.equals is identity, so this returns false here.
      return super.equals(obj);
    }
    TradeV1IapConfirmData temp = (TradeV1IapConfirmData) obj;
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
}
