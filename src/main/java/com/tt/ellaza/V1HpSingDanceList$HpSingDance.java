package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Title plus a sing list and a dance list of items; both lists are marked REPEATED.
 */
@RpcKeep
/**
 * hp_sing_dance
 */
public final class V1HpSingDanceList$HpSingDance implements Serializable, Cloneable {
  /**
   * Changing this value stops Java deserialization of instances written with 0.
   */
  public static final long serialVersionUID = 0L;

  /**
   * 标题
   */
  @RpcFieldTag(
  id = 1
  )
  public String name;

  /**
   * 歌曲集合
   */
  @c_2("sing_list")
  @RpcFieldTag(
  id = 2,
  tag = RpcFieldTag.Tag.REPEATED
  )
  public List<V1HpSingDanceList$HpSingDanceItem> singList;

  /**
   * 舞蹈
   */
  @c_2("dance_list")
  @RpcFieldTag(
  id = 3,
  tag = RpcFieldTag.Tag.REPEATED
  )
  public List<V1HpSingDanceList$HpSingDanceItem> danceList;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: the clone shares singList and danceList with this object, so adding to a list
    // through one shows in the other.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1HpSingDanceList$HpSingDance)) {
      return super.equals(obj);
    }
    V1HpSingDanceList$HpSingDance temp = (V1HpSingDanceList$HpSingDance) obj;
    if ((this.name == null) ? temp.name != null : !this.name.equals(temp.name)) {
      return false;
    }
    // List equality is ordered and element-wise; a null list never equals an empty one.
    if ((this.singList == null) ? temp.singList != null : !this.singList.equals(temp.singList)) {
      return false;
    }
    if ((this.danceList == null) ? temp.danceList != null : !this.danceList.equals(temp.danceList)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same three fields as equals, so equal objects hash alike; changing a field while
   * used as a hash key loses the entry.
   */
  @Override
  public int hashCode() {
    int hashCode = 0;
    hashCode = hashCode * 31 + (name != null ? name.hashCode() : 0);
    hashCode = hashCode * 31 + (singList != null ? singList.hashCode() : 0);
    hashCode = hashCode * 31 + (danceList != null ? danceList.hashCode() : 0);
    return hashCode;
  }
}
