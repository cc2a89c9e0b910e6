package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Value holder for a singer album. Every field is public and may be null, and all seven take part
 * in equals and hashCode.
 */
@RpcKeep
public final class Common$SingerAlbum implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  /**
   * Field ids are given explicitly, so reordering these declarations does not renumber them.
   */
  @c_2("cover_img_info")
  @RpcFieldTag(id = 1)
  public Common$ImageInfoStruct coverImgInfo;
  
  @c_2("tag_names")
  @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
  public List<Common$TagInfo> tagNames;
  
  @c_2("singer_content_ids")
  @RpcFieldTag(id = 3, tag = RpcFieldTag.Tag.REPEATED)
  public List<Long> singerContentIds;
  
  @c_2("singer_contents")
  @RpcFieldTag(id = 4, tag = RpcFieldTag.Tag.REPEATED)
  public List<Common$SingerContentStruct> singerContents;
  
  @c_2("collection_status")
  @RpcFieldTag(id = 5)
  public int collectionStatus;
  
  @c_2("english_name")
  @RpcFieldTag(id = 6)
  public String englishName;
  
  @c_2("brief_description")
  @RpcFieldTag(id = 7)
  public String briefDescription;
  
  /**
   * Shallow copy. The lists and the image struct are shared with the original, so a list changed
   * through the copy changes here too.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Reference fields are compared null-safely: two nulls match, and a null never matches a
    // value. Lists match only with equal elements in the same order.
    if (o instanceof Common$SingerAlbum) {
      Common$SingerAlbum album = (Common$SingerAlbum)o;
      Common$ImageInfoStruct coverImgInfo = this.coverImgInfo;
      if (coverImgInfo == null) {
        if (album.coverImgInfo != null)
          return false; 
      } else if (!coverImgInfo.equals(album.coverImgInfo)) {
        return false;
      } 
      List<Common$TagInfo> tagNames = this.tagNames;
      if (tagNames == null) {
        if (album.tagNames != null)
          return false; 
      } else if (!tagNames.equals(album.tagNames)) {
        return false;
      } 
      List<Long> singerContentIds = this.singerContentIds;
      if (singerContentIds == null) {
        if (album.singerContentIds != null)
          return false; 
      } else if (!singerContentIds.equals(album.singerContentIds)) {
        return false;
      } 
      List<Common$SingerContentStruct> singerContents = this.singerContents;
      if (singerContents == null) {
        if (album.singerContents != null)
          return false; 
      } else if (!singerContents.equals(album.singerContents)) {
        return false;
      } 
      if (this.collectionStatus != album.collectionStatus)
        return false; 
      String englishName = this.englishName;
      if (englishName == null) {
        if (album.englishName != null)
          return false; 
      } else if (!englishName.equals(album.englishName)) {
        return false;
      } 
      String briefDescription = this.briefDescription;
      if (briefDescription == null) {
        if (album.briefDescription != null)
          return false; 
      } else if (!briefDescription.equals(album.briefDescription)) {
        return false;
      } 
      return true;
    } 
    // Reached only for null or another type. The identity case has already returned, so this
    // yields false.
    return super.equals(o);
  }
  
  /**
   * Must stay in step with equals: the same fields, null counted as 0, multiplier 31. With every
   * reference null and collectionStatus 2, the result is 2*31*31 = 1922.
   */
  public int hashCode() {
    int coverHash, tagHash, idsHash, contentsHash, englishHash, briefHash;
    Common$ImageInfoStruct coverImgInfo = this.coverImgInfo;
    if (coverImgInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImgInfo.hashCode();
    } 
    int result = (coverHash + 0) * 31;
    List<Common$TagInfo> tagNames = this.tagNames;
    if (tagNames == null) {
      tagHash = 0;
    } else {
      tagHash = tagNames.hashCode();
    } 
    result = (result + tagHash) * 31;
    List<Long> singerContentIds = this.singerContentIds;
    if (singerContentIds == null) {
      idsHash = 0;
    } else {
      idsHash = singerContentIds.hashCode();
    } 
    result = (result + idsHash) * 31;
    List<Common$SingerContentStruct> singerContents = this.singerContents;
    if (singerContents == null) {
      contentsHash = 0;
    } else {
      contentsHash = singerContents.hashCode();
    } 
    result = (result + contentsHash) * 31 + this.collectionStatus;
    String englishName = this.englishName;
    if (englishName == null) {
      englishHash = 0;
    } else {
      englishHash = englishName.hashCode();
    } 
    result = (result * 31 + englishHash) * 31;
    String briefDescription = this.briefDescription;
    if (briefDescription == null) {
      briefHash = 0;
    } else {
      briefHash = briefDescription.hashCode();
    } 
    return result + briefHash;
  }
}
