package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1HpSingDanceList messages, one nested class each.
 */
public final class V1HpSingDanceList {

/**
 * Error number, tips in two languages, a message and a HpSingDance payload; data may be null and
 * equals and hashCode treat null as a value.
 */
@RpcKeep
/**
 * hp_sing_dance_response
 */
public static final class HpSingDanceResponse implements Serializable, Cloneable {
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
  public HpSingDance data;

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
    if (!(obj instanceof HpSingDanceResponse)) {
      return super.equals(obj);
    }
    HpSingDanceResponse temp = (HpSingDanceResponse) obj;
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

/**
 * Title plus a sing list and a dance list of items; both lists are marked REPEATED.
 */
@RpcKeep
/**
 * hp_sing_dance
 */
public static final class HpSingDance implements Serializable, Cloneable {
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
  @SerializedName("sing_list")
  @RpcFieldTag(
  id = 2,
  tag = RpcFieldTag.Tag.REPEATED
  )
  public List<HpSingDanceItem> singList;

  /**
   * 舞蹈
   */
  @SerializedName("dance_list")
  @RpcFieldTag(
  id = 3,
  tag = RpcFieldTag.Tag.REPEATED
  )
  public List<HpSingDanceItem> danceList;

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
    if (!(obj instanceof HpSingDance)) {
      return super.equals(obj);
    }
    HpSingDance temp = (HpSingDance) obj;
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

@RpcKeep
/**
 * hp_sing_dance_item
 */
public static final class HpSingDanceItem implements Serializable, Cloneable {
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
  @SerializedName("cover_img_info")
  @RpcFieldTag(
  id = 3
  )
  public Common.ImageInfoStruct coverImgInfo;

  /**
   * 播放数
   */
  @SerializedName("play_num")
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
    if (!(obj instanceof HpSingDanceItem)) {
      return super.equals(obj);
    }
    HpSingDanceItem temp = (HpSingDanceItem) obj;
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

/**
 * Paging input; a new instance has pageNo and pageCount both 0.
 */
@RpcKeep
/**
 * hp_sing_dance_request
 */
public static final class HpSingDanceRequest implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;

  /**
   * 页码
   */
  @SerializedName("page_no")
  @RpcFieldTag(
  id = 1
  )
  public int pageNo;

  /**
   * 条数
   */
  @SerializedName("page_count")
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
    if (!(obj instanceof HpSingDanceRequest)) {
      // Object.equals is identity, so this returns false here, since identity was already checked.
      return super.equals(obj);
    }
    HpSingDanceRequest temp = (HpSingDanceRequest) obj;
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
}
