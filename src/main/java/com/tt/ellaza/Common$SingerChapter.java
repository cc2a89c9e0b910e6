package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Value holder for one singer chapter: two names, two images, three text blocks, audio and video.
 * All nine fields take part in equals and hashCode, and any may be null.
 */
@RpcKeep
public final class Common$SingerChapter implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  /**
   * Field ids are explicit, so moving a declaration does not change its id.
   */
  @c_2("cn_name")
  @RpcFieldTag(id = 1)
  public String cnName;
  
  @c_2("en_name")
  @RpcFieldTag(id = 2)
  public String enName;
  
  @c_2("cover_image_info")
  @RpcFieldTag(id = 3)
  public Common$VarietyImageInfo coverImageInfo;
  
  @c_2("video_cover_info")
  @RpcFieldTag(id = 4)
  public Common$VarietyImageInfo videoCoverInfo;
  
  @c_2("iamge_text_introduce")
  @RpcFieldTag(id = 5)
  public Common$VarietyData iamgeTextIntroduce;
  
  @c_2("short_introduce")
  @RpcFieldTag(id = 6)
  public Common$VarietyData shortIntroduce;
  
  @c_2("image_text_content")
  @RpcFieldTag(id = 7)
  public Common$VarietyData imageTextContent;
  
  @c_2("audio_info")
  @RpcFieldTag(id = 8)
  public Common$VarietyAudioInfo audioInfo;
  
  @c_2("video_info")
  @RpcFieldTag(id = 9)
  public Common$VarietyVideoInfo videoInfo;
  
  /**
   * Shallow copy. All nine nested objects are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares the nine fields in declaration order and returns false at the first mismatch. A
    // null matches only another null.
    if (o instanceof Common$SingerChapter) {
      Common$SingerChapter chapter = (Common$SingerChapter)o;
      String cnName = this.cnName;
      if (cnName == null) {
        if (chapter.cnName != null)
          return false; 
      } else if (!cnName.equals(chapter.cnName)) {
        return false;
      } 
      String enName = this.enName;
      if (enName == null) {
        if (chapter.enName != null)
          return false; 
      } else if (!enName.equals(chapter.enName)) {
        return false;
      } 
      Common$VarietyImageInfo coverImageInfo = this.coverImageInfo;
      if (coverImageInfo == null) {
        if (chapter.coverImageInfo != null)
          return false; 
      } else if (!coverImageInfo.equals(chapter.coverImageInfo)) {
        return false;
      } 
      Common$VarietyImageInfo videoCoverInfo = this.videoCoverInfo;
      if (videoCoverInfo == null) {
        if (chapter.videoCoverInfo != null)
          return false; 
      } else if (!videoCoverInfo.equals(chapter.videoCoverInfo)) {
        return false;
      } 
      Common$VarietyData iamgeTextIntroduce = this.iamgeTextIntroduce;
      if (iamgeTextIntroduce == null) {
        if (chapter.iamgeTextIntroduce != null)
          return false; 
      } else if (!iamgeTextIntroduce.equals(chapter.iamgeTextIntroduce)) {
        return false;
      } 
      Common$VarietyData shortIntroduce = this.shortIntroduce;
      if (shortIntroduce == null) {
        if (chapter.shortIntroduce != null)
          return false; 
      } else if (!shortIntroduce.equals(chapter.shortIntroduce)) {
        return false;
      } 
      Common$VarietyData imageTextContent = this.imageTextContent;
      if (imageTextContent == null) {
        if (chapter.imageTextContent != null)
          return false; 
      } else if (!imageTextContent.equals(chapter.imageTextContent)) {
        return false;
      } 
      Common$VarietyAudioInfo audioInfo = this.audioInfo;
      if (audioInfo == null) {
        if (chapter.audioInfo != null)
          return false; 
      } else if (!audioInfo.equals(chapter.audioInfo)) {
        return false;
      } 
      Common$VarietyVideoInfo videoInfo = this.videoInfo;
      if (videoInfo == null) {
        if (chapter.videoInfo != null)
          return false; 
      } else if (!videoInfo.equals(chapter.videoInfo)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Each field is folded in as result*31 + fieldHash in declaration order, with null counted as 0.
   * All null gives 0. If only videoInfo is set and hashes to 7, the result is 7. If only cnName is
   * set, the result is its hash times 31^8. Keep this in step with equals.
   */
  public int hashCode() {
    int cnHash, enHash, coverHash, videoCoverHash, introduceHash, shortHash, contentHash, audioHash;
    int videoHash = 0;
    String cnName = this.cnName;
    if (cnName == null) {
      cnHash = 0;
    } else {
      cnHash = cnName.hashCode();
    } 
    // Adding 0 leaves cnHash unchanged; it is the starting seed of the chain.
    int result = (cnHash + 0) * 31;
    String enName = this.enName;
    if (enName == null) {
      enHash = 0;
    } else {
      enHash = enName.hashCode();
    } 
    result = (result + enHash) * 31;
    Common$VarietyImageInfo coverImageInfo = this.coverImageInfo;
    if (coverImageInfo == null) {
      coverHash = 0;
    } else {
      coverHash = coverImageInfo.hashCode();
    } 
    result = (result + coverHash) * 31;
    Common$VarietyImageInfo videoCoverInfo = this.videoCoverInfo;
    if (videoCoverInfo == null) {
      videoCoverHash = 0;
    } else {
      videoCoverHash = videoCoverInfo.hashCode();
    } 
    result = (result + videoCoverHash) * 31;
    Common$VarietyData iamgeTextIntroduce = this.iamgeTextIntroduce;
    if (iamgeTextIntroduce == null) {
      introduceHash = 0;
    } else {
      introduceHash = iamgeTextIntroduce.hashCode();
    } 
    result = (result + introduceHash) * 31;
    Common$VarietyData shortIntroduce = this.shortIntroduce;
    if (shortIntroduce == null) {
      shortHash = 0;
    } else {
      shortHash = shortIntroduce.hashCode();
    } 
    result = (result + shortHash) * 31;
    Common$VarietyData imageTextContent = this.imageTextContent;
    if (imageTextContent == null) {
      contentHash = 0;
    } else {
      contentHash = imageTextContent.hashCode();
    } 
    result = (result + contentHash) * 31;
    Common$VarietyAudioInfo audioInfo = this.audioInfo;
    if (audioInfo == null) {
      audioHash = 0;
    } else {
      audioHash = audioInfo.hashCode();
    } 
    result = (result + audioHash) * 31;
    Common$VarietyVideoInfo videoInfo = this.videoInfo;
    if (videoInfo != null) {
      videoHash = videoInfo.hashCode();
    } 
    return result + videoHash;
  }
}
