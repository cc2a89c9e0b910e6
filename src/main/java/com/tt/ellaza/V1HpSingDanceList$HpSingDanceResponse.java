package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Error number, tips in two languages, a message and a HpSingDance payload; data may be null and
 * equals and hashCode treat null as a value.
 */
@RpcKeep
/**
 * hp_sing_dance_response
 */
public final class V1HpSingDanceList$HpSingDanceResponse implements Serializable, Cloneable {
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
   * 数据
   */
  @RpcFieldTag(
  id = 5
  )
  public V1HpSingDanceList$HpSingDance data;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow: the clone shares data with this object; clone data separately for an independent
    // copy.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1HpSingDanceList$HpSingDanceResponse)) {
      return super.equals(obj);
    }
    V1HpSingDanceList$HpSingDanceResponse temp = (V1HpSingDanceList$HpSingDanceResponse) obj;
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
    // Compares the whole payload, lists included, so two responses with the same errNo differ if
    // any item differs.
    if ((this.data == null) ? temp.data != null : !this.data.equals(temp.data)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same five fields as equals; a null field contributes 0.
   */
  @Override
  public int hashCode() {
    int hashCode = 0;
    hashCode = hashCode * 31 + errNo;
    hashCode = hashCode * 31 + (errTips != null ? errTips.hashCode() : 0);
    hashCode = hashCode * 31 + (errTipsEn != null ? errTipsEn.hashCode() : 0);
    hashCode = hashCode * 31 + (message != null ? message.hashCode() : 0);
    hashCode = hashCode * 31 + (data != null ? data.hashCode() : 0);
    return hashCode;
  }
}
