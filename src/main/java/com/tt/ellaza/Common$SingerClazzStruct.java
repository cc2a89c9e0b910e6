package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Pairs the shared common parameters with one singer class. Either may be null.
 */
@RpcKeep
public final class Common$SingerClazzStruct implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @c_2("common_param")
  @RpcFieldTag(id = 1)
  public Common$AtomicResourceCommonParam commonParam;
  
  @c_2("singer_clazz")
  @RpcFieldTag(id = 2)
  public Common$SingerClazz singerClazz;
  
  /**
   * Shallow copy. commonParam and singerClazz are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof Common$SingerClazzStruct) {
      Common$SingerClazzStruct struct = (Common$SingerClazzStruct)o;
      Common$AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      Common$SingerClazz singerClazz = this.singerClazz;
      if (singerClazz == null) {
        if (struct.singerClazz != null)
          return false; 
      } else if (!singerClazz.equals(struct.singerClazz)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + clazzHash, with null counted as 0. For example, a commonParam hashing to
   * 1 and a singerClazz hashing to 4 give 35.
   */
  public int hashCode() {
    int clazzHash = 0;
    int paramHash;
    Common$AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    Common$SingerClazz singerClazz = this.singerClazz;
    if (singerClazz != null) {
      clazzHash = singerClazz.hashCode();
    } 
    return result + clazzHash;
  }
}
