package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

@RpcKeep
/**
 * hp_sing_dance_item
 */
public final class V1HpSingDanceList$HpSingDanceItem implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 名字
   */
  @RpcFieldTag(
  id = 1
  )
  public String name;

  /**
   * id
   */
  @RpcFieldTag(
  id = 2
  )
  public long id;

  /**
   * 封面
   */
  @c_2("cover_img_info")
  @RpcFieldTag(
  id = 3
  )
  public Common$ImageInfoStruct coverImgInfo;

  /**
   * 播放数
   */
  @c_2("play_num")
  @RpcFieldTag(
  id = 4
  )
  public int playNum;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: coverImgInfo is shared with the clone.
    return super.clone();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof V1HpSingDanceList$HpSingDanceItem)) {
      return super.equals(obj);
    }
    V1HpSingDanceList$HpSingDanceItem temp = (V1HpSingDanceList$HpSingDanceItem) obj;
    if ((this.name == null) ? temp.name != null : !this.name.equals(temp.name)) {
      return false;
    }
    if (this.id != temp.id) {
      return false;
    }
    // The cover is compared through its own equals; null matches only null.
    if ((this.coverImgInfo == null) ? temp.coverImgInfo != null : !this.coverImgInfo.equals(temp.coverImgInfo)) {
      return false;
    }
    if (this.playNum != temp.playNum) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    hashCode = hashCode * 31 + (name != null ? name.hashCode() : 0);
    // Folds the long into an int by XORing its halves; e.g. id 4294967297 (0x100000001) gives 1 ^
    // 1 = 0, the same as id 0.
    hashCode = hashCode * 31 + (int) (id ^ (id >>> 32));
    hashCode = hashCode * 31 + (coverImgInfo != null ? coverImgInfo.hashCode() : 0);
    hashCode = hashCode * 31 + playNum;
    return hashCode;
  }
}
