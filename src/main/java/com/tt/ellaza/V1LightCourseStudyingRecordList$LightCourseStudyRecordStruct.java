package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * One study record made of the course, a lesson in it, and progress figures. Every field takes
 * part in equals and hashCode.
 */
@RpcKeep
public final class V1LightCourseStudyingRecordList$LightCourseStudyRecordStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("light_course")
   @RpcFieldTag(
      id = 1
   )
   public Common$LightCourseInfoStruct lightCourse;
   @FieldName("lesson_id")
   @RpcFieldTag(
      id = 2
   )
   public long lessonId;
   @FieldName("lesson_title")
   @RpcFieldTag(
      id = 3
   )
   public String lessonTitle;
   @FieldName("lesson_progress_rate")
   @RpcFieldTag(
      id = 4
   )
   public int lessonProgressRate;
   @FieldName("lesson_study_duration")
   @RpcFieldTag(
      id = 5
   )
   public int lessonStudyDuration;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseStudyingRecordList$LightCourseStudyRecordStruct)) {
         return super.equals(other);
      } else {
         V1LightCourseStudyingRecordList$LightCourseStudyRecordStruct struct = (V1LightCourseStudyingRecordList$LightCourseStudyRecordStruct)other;
         // The course is compared first, through the equals of Common$LightCourseInfoStruct. Null
         // on both sides counts as equal.
         if(this.lightCourse != null) {
            if(!this.lightCourse.equals(struct.lightCourse)) {
               return false;
            }
         } else if(struct.lightCourse != null) {
            return false;
         }

         if(this.lessonId != struct.lessonId) {
            return false;
         } else {
            if(this.lessonTitle != null) {
               if(!this.lessonTitle.equals(struct.lessonTitle)) {
                  return false;
               }
            } else if(struct.lessonTitle != null) {
               return false;
            }

            // Rate and duration are compared as raw ints, with no range check or rounding.
            if(this.lessonProgressRate != struct.lessonProgressRate) {
               return false;
            }

            return this.lessonStudyDuration == struct.lessonStudyDuration;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int courseHash;
      if(this.lightCourse != null) {
         courseHash = this.lightCourse.hashCode();
      } else {
         courseHash = 0;
      }

      int titleHash = zero;
      if(this.lessonTitle != null) {
         titleHash = this.lessonTitle.hashCode();
      }

      long lesson = this.lessonId;
      // Fields are hashed in declaration order. With a null course and title, lesson 1, rate 50
      // and duration 0, the hash is (1 * 31 * 31 + 50) * 31 = 31341.
      return ((((courseHash + 0) * 31 + (int)(lesson ^ lesson >>> 32)) * 31 + titleHash) * 31 + this.lessonProgressRate) * 31 + this.lessonStudyDuration;
   }
}
