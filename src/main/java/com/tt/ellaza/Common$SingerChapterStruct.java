package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Pairs the shared common parameters with one chapter. Either may be null.
 */
@RpcKeep
public final class Common$SingerChapterStruct implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;
  
  @c_2("common_param")
  @RpcFieldTag(id = 1)
  public Common$AtomicResourceCommonParam commonParam;
  
  @RpcFieldTag(id = 2)
  public Common$SingerChapter chapter;
  
  /**
   * Shallow copy. commonParam and chapter are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof Common$SingerChapterStruct) {
      Common$SingerChapterStruct struct = (Common$SingerChapterStruct)o;
      Common$AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      Common$SingerChapter chapter = this.chapter;
      if (chapter == null) {
        if (struct.chapter != null)
          return false; 
      } else if (!chapter.equals(struct.chapter)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + chapterHash, with null counted as 0. For example, a commonParam hashing
   * to 2 and a null chapter give 62.
   */
  public int hashCode() {
    int chapterHash = 0;
    int paramHash;
    Common$AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    Common$SingerChapter chapter = this.chapter;
    if (chapter != null) {
      chapterHash = chapter.hashCode();
    } 
    return result + chapterHash;
  }
}
