package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Error number, tips in two languages, a message and optional silent-login data.
 */
@RpcKeep
/**
 * trade_silent_login_response
 */
public final class V1IapSilentLogin$TradeSilentLoginResponse implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  @c_2("err_no")
  @RpcFieldTag(
  id = 1
  )
  public int errNo;

  @c_2("err_tips")
  @RpcFieldTag(
  id = 2
  )
  public String errTips;

  @c_2("err_tips_en")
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
   * 静默登陆数据返回
   */
  @RpcFieldTag(
  id = 5
  )
  public V1IapSilentLogin$TradeSilentLoginData data;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow: the clone shares data, so changing data.userId through one shows in the other.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1IapSilentLogin$TradeSilentLoginResponse)) {
      return super.equals(obj);
    }
    V1IapSilentLogin$TradeSilentLoginResponse temp = (V1IapSilentLogin$TradeSilentLoginResponse) obj;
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
    // Compares data by all four of its fields; null matches only null.
    if ((this.data == null) ? temp.data != null : !this.data.equals(temp.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 0 and multiplies by 31 per field; an all-default response (errNo 0, rest null)
    // hashes to 0.
    int hashCode = 0;
    hashCode = hashCode * 31 + errNo;
    hashCode = hashCode * 31 + (errTips != null ? errTips.hashCode() : 0);
    hashCode = hashCode * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
    hashCode = hashCode * 31 + (message != null ? message.hashCode() : 0);
    hashCode = hashCode * 31 + (data != null ? data.hashCode() : 0);
    return hashCode;
  }
}
