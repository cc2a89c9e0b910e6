package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One lesson entry; equals and hashCode use the same five fields in declaration order.
 */
@RpcKeep
public final class HomePageCommon$HPRealtimeLightCourseLesson implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @c_2("lesson_id")
   @RpcFieldTag(
      id = 1
   )
   public long lessonId;
   @c_2("resource_id")
   @RpcFieldTag(
      id = 2
   )
   public long resourceId;
   @RpcFieldTag(
      id = 3
   )
   public String name;
   /**
    * 课程时长
    */
   @RpcFieldTag(
      id = 4
   )
   public int duration;
   @c_2("audio_info")
   @RpcFieldTag(
      id = 5
   )
   public Common$VarietyAudioInfo audioInfo;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPRealtimeLightCourseLesson)) {
         // Identity fallback, so null or another type yields false.
         return super.equals(o);
      } else {
         HomePageCommon$HPRealtimeLightCourseLesson other = (HomePageCommon$HPRealtimeLightCourseLesson)o;
         if (this.lessonId != other.lessonId) {
            return false;
         } else if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            // An unset duration reads as 0 and matches an explicit 0.
            if (this.duration != other.duration) {
               return false;
            } else {
               if (this.audioInfo != null) {
                  if (!this.audioInfo.equals(other.audioInfo)) {
                     return false;
                  }
               } else if (other.audioInfo != null) {
                  return false;
               }

               return true;
            }
         }
      }
   }

   public int hashCode() {
      long bits = this.lessonId;
      int result = 0 + (int)(bits ^ bits >>> 32);
      bits = this.resourceId;
      // The second long is folded the same way; ids 1 and 2 give 1*31 + 2 = 33 before the name
      // step.
      result = result * 31 + (int)(bits ^ bits >>> 32);
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      // Adds duration and the multiplier for audioInfo in one step.
      result = (result * 31 + this.duration) * 31;
      if (this.audioInfo != null) {
         result += this.audioInfo.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; audioInfo is shared.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
