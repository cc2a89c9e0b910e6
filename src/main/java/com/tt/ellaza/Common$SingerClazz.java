package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Value holder for one singer class, with its content, modules, cover and lock type. Primitive
 * fields default to 0 and are compared by value; the others may be null.
 */
@RpcKeep
public final class Common$SingerClazz implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @c_2("singer_content_id")
  @RpcFieldTag(id = 1)
  public long singerContentId;
  
  @c_2("singer_content")
  @RpcFieldTag(id = 2)
  public Common$SingerContentStruct singerContent;
  
  @c_2("module_list")
  @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
  public List<Common$SingerClazzModule> moduleList;
  
  @c_2("cover_img_info")
  @RpcFieldTag(id = 4)
  public Common$ImageInfoStruct coverImgInfo;
  
  @c_2("clazz_lock_type")
  @RpcFieldTag(id = 5)
  public int clazzLockType;
  
  @c_2("singer_plan_id")
  @RpcFieldTag(id = 6)
  public long singerPlanId;
  
  @c_2("english_name")
  @RpcFieldTag(id = 7)
  public String englishName;
  
  /**
   * Shallow copy. moduleList and the nested structs are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares all seven fields. Lists match only with equal elements in the same order, and a
    // null matches only another null.
    if (o instanceof Common$SingerClazz) {
      Common$SingerClazz clazz = (Common$SingerClazz)o;
      if (this.singerContentId != clazz.singerContentId)
        return false; 
      Common$SingerContentStruct singerContent = this.singerContent;
      if (singerContent == null) {
        if (clazz.singerContent != null)
          return false; 
      } else if (!singerContent.equals(clazz.singerContent)) {
        return false;
      } 
      List<Common$SingerClazzModule> moduleList = this.moduleList;
      if (moduleList == null) {
        if (clazz.moduleList != null)
          return false; 
      } else if (!moduleList.equals(clazz.moduleList)) {
        return false;
      } 
      Common$ImageInfoStruct coverImgInfo = this.coverImgInfo;
      if (coverImgInfo == null) {
        if (clazz.coverImgInfo != null)
          return false; 
      } else if (!coverImgInfo.equals(clazz.coverImgInfo)) {
        return false;
      } 
      if (this.clazzLockType != clazz.clazzLockType)
        return false; 
      if (this.singerPlanId != clazz.singerPlanId)
        return false; 
      String englishName = this.englishName;
      if (englishName == null) {
        if (clazz.englishName != null)
          return false; 
      } else if (!englishName.equals(clazz.englishName)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  public int hashCode() {
    int contentHash, moduleHash, coverHash, englishHash;
    long id = this.singerContentId;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // An id of 1L << 32 gives 1.
    int result = (int)(id ^ id >>> 32L);
    Common$SingerContentStruct singerContent = this.singerContent;
    if (singerContent == null) {
      contentHash = 0;
    } else {
      contentHash = singerContent.hashCode();
    } 
    result = ((result + 0) * 31 + contentHash) * 31;
    List<Common$SingerClazzModule> moduleList = this.moduleList;
    if (moduleList == null) {
      moduleHash = 0;
    } else {
      moduleHash = moduleList.hashCode();
    } 
    result = (result + moduleHash) * 31;
    Common$ImageInfoStruct coverImgInfo = this.coverImgInfo;
    if (coverImgInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImgInfo.hashCode();
    } 
    result = result + coverHash;
    int lockType = this.clazzLockType;
    id = this.singerPlanId;
    int planHash = (int)(id ^ id >>> 32L);
    result = (result * 31 + lockType) * 31 + planHash;
    String englishName = this.englishName;
    if (englishName == null) {
      englishHash = 0;
    } else {
      englishHash = englishName.hashCode();
    } 
    // With singerContentId 1 and every other field 0 or null, six steps of *31 give 31^6 =
    // 887503681.
    return result * 31 + englishHash;
  }
}
