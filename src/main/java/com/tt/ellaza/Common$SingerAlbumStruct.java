package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Pairs the shared common parameters with one album. Either may be null.
 */
@RpcKeep
public final class Common$SingerAlbumStruct implements Serializable, Cloneable {
  public static final long serialVersionUID = 0L;
  
  @c_2("common_param")
  @RpcFieldTag(id = 1)
  public Common$AtomicResourceCommonParam commonParam;
  
  @RpcFieldTag(id = 2)
  public Common$SingerAlbum album;
  
  /**
   * Shallow copy. The copy shares commonParam and album with this object.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof Common$SingerAlbumStruct) {
      Common$SingerAlbumStruct struct = (Common$SingerAlbumStruct)o;
      Common$AtomicResourceCommonParam commonParam = this.commonParam;
      if (commonParam == null) {
        if (struct.commonParam != null)
          return false; 
      } else if (!commonParam.equals(struct.commonParam)) {
        return false;
      } 
      Common$SingerAlbum album = this.album;
      if (album == null) {
        if (struct.album != null)
          return false; 
      } else if (!album.equals(struct.album)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Equals paramHash*31 + albumHash, with null counted as 0. For example, a null commonParam and
   * an album hashing to 5 give 5.
   */
  public int hashCode() {
    int albumHash = 0;
    int paramHash;
    Common$AtomicResourceCommonParam commonParam = this.commonParam;
    if (commonParam == null) {
      paramHash = 0;
    } else {
      paramHash = commonParam.hashCode();
    } 
    int result = (paramHash + 0) * 31;
    Common$SingerAlbum album = this.album;
    if (album != null) {
      albumHash = album.hashCode();
    } 
    return result + albumHash;
  }
}
