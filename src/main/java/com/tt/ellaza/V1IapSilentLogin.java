package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1IapSilentLogin messages, one nested class each.
 */
public final class V1IapSilentLogin {

/**
 * Error number, tips in two languages, a message and optional silent-login data.
 */
@RpcKeep
/**
 * trade_silent_login_response
 */
public static final class TradeSilentLoginResponse implements Serializable, Cloneable {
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
   * 静默登陆数据返回
   */
  @RpcFieldTag(
  id = 5
  )
  public TradeSilentLoginData data;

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
    if (!(obj instanceof TradeSilentLoginResponse)) {
      return super.equals(obj);
    }
    TradeSilentLoginResponse temp = (TradeSilentLoginResponse) obj;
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

/**
 * Login result: phone number, code and country as strings plus a long userId; a new instance has
 * userId 0 and null strings.
 */
@RpcKeep
/**
 * trade_silent_login_data
 */
public static final class TradeSilentLoginData implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * phone_number
   */
  @SerializedName("phone_number")
  @RpcFieldTag(
  id = 1
  )
  public String phoneNumber;

  /**
   * phone_code
   */
  @SerializedName("phone_code")
  @RpcFieldTag(
  id = 2
  )
  public String phoneCode;

  /**
   * user_id
   */
  @SerializedName("user_id")
  @RpcFieldTag(
  id = 3
  )
  public long userId;

  /**
   * country
   */
  @RpcFieldTag(
  id = 4
  )
  public String country;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy; fields are Strings and a long, so the clone is independent.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TradeSilentLoginData)) {
      return super.equals(obj);
    }
    TradeSilentLoginData temp = (TradeSilentLoginData) obj;
    if ((this.phoneNumber == null) ? temp.phoneNumber != null : !this.phoneNumber.equals(temp.phoneNumber)) {
      return false;
    }
    if ((this.phoneCode == null) ? temp.phoneCode != null : !this.phoneCode.equals(temp.phoneCode)) {
      return false;
    }
    // userId compared by value; two new instances are equal since all fields are 0 or null.
    if (this.userId != temp.userId) {
      return false;
    }
    if ((this.country == null) ? temp.country != null : !this.country.equals(temp.country)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    hashCode = hashCode * 31 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    hashCode = hashCode * 31 + (phoneCode != null ? phoneCode.hashCode() : 0);
    // userId folded by XOR of its halves; userId -1 gives 0xFFFFFFFF00000000, whose low int is 0.
    hashCode = hashCode * 31 + (int) (userId ^ (userId >>> 32));
    hashCode = hashCode * 31 + (country != null ? country.hashCode() : 0);
    return hashCode;
  }
}

/**
 * On a new instance havePayHistory is false and applepayTransactionId null.
 */
@RpcKeep
/**
 * trade_silent_login_request
 */
public static final class TradeSilentLoginRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * have_pay_history
   */
  @SerializedName("have_pay_history")
  @RpcFieldTag(
  id = 1
  )
  public boolean havePayHistory;

  /**
   * applepay_transaction_id
   */
  @SerializedName("applepay_transaction_id")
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
    if (!(obj instanceof TradeSilentLoginRequest)) {
      return super.equals(obj);
    }
    TradeSilentLoginRequest temp = (TradeSilentLoginRequest) obj;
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
}
