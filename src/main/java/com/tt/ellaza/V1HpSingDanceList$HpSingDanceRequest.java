package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Paging input; a new instance has pageNo and pageCount both 0.
 */
@RpcKeep
/**
 * hp_sing_dance_request
 */
public final class V1HpSingDanceList$HpSingDanceRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 页码
   */
  @c_2("page_no")
  @RpcFieldTag(
  id = 1
  )
  public int pageNo;

  /**
   * 条数
   */
  @c_2("page_count")
  @RpcFieldTag(
  id = 2
  )
  public int pageCount;

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1HpSingDanceList$HpSingDanceRequest)) {
      // Object.equals is identity, so this returns false here, since identity was already checked.
      return super.equals(obj);
    }
    V1HpSingDanceList$HpSingDanceRequest temp = (V1HpSingDanceList$HpSingDanceRequest) obj;
    if (this.pageNo != temp.pageNo) {
      return false;
    }
    if (this.pageCount != temp.pageCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    // Example: pageNo 2, pageCount 10 gives (0*31 + 2)*31 + 10 = 72.
    hashCode = hashCode * 31 + pageNo;
    hashCode = hashCode * 31 + pageCount;
    return hashCode;
  }
}
