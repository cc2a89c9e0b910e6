package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * One module of a singer class: a video, an audio, a name, three int codes and a list of rewards.
 * The int fields default to 0 and are compared by value.
 */
@RpcKeep
public final class Common$SingerClazzModule implements Serializable, Cloneable {
  /**
   * Fixed at 0, so Java serialization accepts a stream written when this class had different
   * fields.
   */
  public static final long serialVersionUID = 0L;
  
  @c_2("video_info")
  @RpcFieldTag(id = 1)
  public Common$VideoInfoStruct videoInfo;
  
  @RpcFieldTag(id = 2)
  public String name;
  
  @RpcFieldTag(id = 3)
  public int type;
  
  @c_2("op_type")
  @RpcFieldTag(id = 4)
  public int opType;
  
  @c_2("user_max_rewards")
  @RpcFieldTag(id = 5, tag = RpcFieldTag.Tag.REPEATED)
  public List<Common$StudyReward> userMaxRewards;
  
  @c_2("module_lock_type")
  @RpcFieldTag(id = 6)
  public int moduleLockType;
  
  @c_2("audio_info")
  @RpcFieldTag(id = 7)
  public Common$VideoInfoStruct audioInfo;
  
  /**
   * Shallow copy. userMaxRewards and both info structs are shared with the original.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    // Compares all seven fields in declaration order. userMaxRewards matches only with equal
    // elements in the same order.
    if (o instanceof Common$SingerClazzModule) {
      Common$SingerClazzModule module = (Common$SingerClazzModule)o;
      Common$VideoInfoStruct videoInfo = this.videoInfo;
      if (videoInfo == null) {
        if (module.videoInfo != null)
          return false; 
      } else if (!videoInfo.equals(module.videoInfo)) {
        return false;
      } 
      String name = this.name;
      if (name == null) {
        if (module.name != null)
          return false; 
      } else if (!name.equals(module.name)) {
        return false;
      } 
      if (this.type != module.type)
        return false; 
      if (this.opType != module.opType)
        return false; 
      List<Common$StudyReward> userMaxRewards = this.userMaxRewards;
      if (userMaxRewards == null) {
        if (module.userMaxRewards != null)
          return false; 
      } else if (!userMaxRewards.equals(module.userMaxRewards)) {
        return false;
      } 
      if (this.moduleLockType != module.moduleLockType)
        return false; 
      Common$VideoInfoStruct audioInfo = this.audioInfo;
      if (audioInfo == null) {
        if (module.audioInfo != null)
          return false; 
      } else if (!audioInfo.equals(module.audioInfo)) {
        return false;
      } 
      return true;
    } 
    // Only null or another type gets here, so this returns false.
    return super.equals(o);
  }
  
  /**
   * Uses the same fields and order as equals, with null counted as 0. All null and zero gives 0.
   * If only audioInfo is set and hashes to 3, the result is 3.
   */
  public int hashCode() {
    int videoHash, nameHash, rewardsHash;
    int audioHash = 0;
    Common$VideoInfoStruct videoInfo = this.videoInfo;
    if (videoInfo == null) {
      videoHash = 0;
    } else {
      videoHash = videoInfo.hashCode();
    } 
    int result = (videoHash + 0) * 31;
    String name = this.name;
    if (name == null) {
      nameHash = 0;
    } else {
      nameHash = name.hashCode();
    } 
    // The int fields are added directly as their own hash values.
    result = ((result + nameHash) * 31 + this.type) * 31 + this.opType;
    List<Common$StudyReward> userMaxRewards = this.userMaxRewards;
    if (userMaxRewards == null) {
      rewardsHash = 0;
    } else {
      rewardsHash = userMaxRewards.hashCode();
    } 
    result = (result * 31 + rewardsHash) * 31 + this.moduleLockType;
    Common$VideoInfoStruct audioInfo = this.audioInfo;
    if (audioInfo != null) {
      audioHash = audioInfo.hashCode();
    } 
    return result * 31 + audioHash;
  }
}
