package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * On a new instance havePayHistory is false and applepayTransactionId null.
 */
@RpcKeep
/**
 * trade_silent_login_request
 */
public final class V1IapSilentLogin$TradeSilentLoginRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * have_pay_history
   */
  @c_2("have_pay_history")
  @RpcFieldTag(
  id = 1
  )
  public boolean havePayHistory;

  /**
   * applepay_transaction_id
   */
  @c_2("applepay_transaction_id")
  @RpcFieldTag(
  id = 2
  )
  public java.lang.String applepayTransactionId;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy; a boolean and a String, so the clone is independent.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1IapSilentLogin$TradeSilentLoginRequest)) {
      return super.equals(obj);
    }
    V1IapSilentLogin$TradeSilentLoginRequest temp = (V1IapSilentLogin$TradeSilentLoginRequest) obj;
    if (this.havePayHistory != temp.havePayHistory) {
      return false;
    }
    if ((this.applepayTransactionId == null) ? temp.applepayTransactionId != null : !this.applepayTransactionId.equals(temp.applepayTransactionId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // true adds 1 and false 0; with a null id, true hashes to 31 and false to 0.
    hashCode = hashCode * 31 + (havePayHistory ? 1 : 0);
    hashCode = hashCode * 31 + (applepayTransactionId != null ? applepayTransactionId.hashCode() : 0);
    return hashCode;
  }
}
