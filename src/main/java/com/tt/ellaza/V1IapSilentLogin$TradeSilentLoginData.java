package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Login result: phone number, code and country as strings plus a long userId; a new instance has
 * userId 0 and null strings.
 */
@RpcKeep
/**
 * trade_silent_login_data
 */
public final class V1IapSilentLogin$TradeSilentLoginData implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * phone_number
   */
  @c_2("phone_number")
  @RpcFieldTag(
  id = 1
  )
  public String phoneNumber;

  /**
   * phone_code
   */
  @c_2("phone_code")
  @RpcFieldTag(
  id = 2
  )
  public String phoneCode;

  /**
   * user_id
   */
  @c_2("user_id")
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
    if (!(obj instanceof V1IapSilentLogin$TradeSilentLoginData)) {
      return super.equals(obj);
    }
    V1IapSilentLogin$TradeSilentLoginData temp = (V1IapSilentLogin$TradeSilentLoginData) obj;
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
