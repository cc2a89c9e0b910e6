package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1LightCourseStudyingRecordList messages, one nested class each.
 */
public final class V1LightCourseStudyingRecordList {

/**
 * Response envelope whose payload is the paged study-record struct. All five fields are compared
 * and hashed.
 */
@RpcKeep
public static final class LightCourseStudyRecordListResponse implements Serializable, Cloneable {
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
   @RpcFieldTag(
      id = 4
   )
   public String message;
   @RpcFieldTag(
      id = 5
   )
   public LightCourseStudyRecordListResponseStruct data;

   /**
    * The clone is shallow, so it shares the data struct and its record list with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseStudyRecordListResponse)) {
         // Here other is not this, so Object.equals returns false, also for null.
         return super.equals(other);
      } else {
         LightCourseStudyRecordListResponse response = (LightCourseStudyRecordListResponse)other;
         if(this.errNo != response.errNo) {
            return false;
         } else {
            if(this.errTips != null) {
               if(!this.errTips.equals(response.errTips)) {
                  return false;
               }
            } else if(response.errTips != null) {
               return false;
            }

            if(this.errTipsEn != null) {
               if(!this.errTipsEn.equals(response.errTipsEn)) {
                  return false;
               }
            } else if(response.errTipsEn != null) {
               return false;
            }

            if(this.message != null) {
               if(!this.message.equals(response.message)) {
                  return false;
               }
            } else if(response.message != null) {
               return false;
            }

            // Compares payloads through the record-list struct's equals. Two null payloads are
            // equal, but a single null is not.
            if(this.data != null) {
               if(!this.data.equals(response.data)) {
                  return false;
               }
            } else if(response.data != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int errNoValue = this.errNo;
      int errTipsHash;
      if(this.errTips != null) {
         errTipsHash = this.errTips.hashCode();
      } else {
         errTipsHash = 0;
      }

      int errTipsEnHash;
      if(this.errTipsEn != null) {
         errTipsEnHash = this.errTipsEn.hashCode();
      } else {
         errTipsEnHash = 0;
      }

      int messageHash;
      if(this.message != null) {
         messageHash = this.message.hashCode();
      } else {
         messageHash = 0;
      }

      int dataHash = zero;
      if(this.data != null) {
         dataHash = this.data.hashCode();
      }

      // Fields are hashed in the same order equals uses them. For example, errNo 0 and errTips "a"
      // (hash 97) with the rest null give 97 * 31^3 = 2889727.
      return ((((errNoValue + 0) * 31 + errTipsHash) * 31 + errTipsEnHash) * 31 + messageHash) * 31 + dataHash;
   }
}

/**
 * One study record made of the course, a lesson in it, and progress figures. Every field takes
 * part in equals and hashCode.
 */
@RpcKeep
public static final class LightCourseStudyRecordStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("light_course")
   @RpcFieldTag(
      id = 1
   )
   public Common.LightCourseInfoStruct lightCourse;
   @SerializedName("lesson_id")
   @RpcFieldTag(
      id = 2
   )
   public long lessonId;
   @SerializedName("lesson_title")
   @RpcFieldTag(
      id = 3
   )
   public String lessonTitle;
   @SerializedName("lesson_progress_rate")
   @RpcFieldTag(
      id = 4
   )
   public int lessonProgressRate;
   @SerializedName("lesson_study_duration")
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
      } else if(!(other instanceof LightCourseStudyRecordStruct)) {
         return super.equals(other);
      } else {
         LightCourseStudyRecordStruct struct = (LightCourseStudyRecordStruct)other;
         // The course is compared first, through the equals of Common.LightCourseInfoStruct. Null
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

/**
 * One page of study records plus the overall total. Nothing here ties totalCount to the length of
 * the list.
 */
@RpcKeep
public static final class LightCourseStudyRecordListResponseStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("total_count")
   @RpcFieldTag(
      id = 1
   )
   public int totalCount;
   @SerializedName("light_course_study_records")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<LightCourseStudyRecordStruct> lightCourseStudyRecords;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseStudyRecordListResponseStruct)) {
         return super.equals(other);
      } else {
         LightCourseStudyRecordListResponseStruct struct = (LightCourseStudyRecordListResponseStruct)other;
         if(this.totalCount != struct.totalCount) {
            return false;
         } else {
            // List.equals is order-sensitive and calls each record's equals. A null list and an
            // empty list are unequal.
            if(this.lightCourseStudyRecords != null) {
               if(!this.lightCourseStudyRecords.equals(struct.lightCourseStudyRecords)) {
                  return false;
               }
            } else if(struct.lightCourseStudyRecords != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int total = this.totalCount;
      int recordsHash = zero;
      if(this.lightCourseStudyRecords != null) {
         recordsHash = this.lightCourseStudyRecords.hashCode();
      }

      // A null list adds 0 and an empty list adds 1, so total 3 gives 93 with a null list and 94
      // with an empty one.
      return (total + 0) * 31 + recordsHash;
   }
}

/**
 * Paged study-record request for one course. All three fields are compared and hashed.
 */
@RpcKeep
public static final class LightCourseStudyRecordListRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("page_no")
   @RpcFieldTag(
      id = 1
   )
   public int pageNo;
   @SerializedName("page_count")
   @RpcFieldTag(
      id = 2
   )
   public int pageCount;
   @SerializedName("light_course_id")
   @RpcFieldTag(
      id = 3
   )
   public long lightCourseId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseStudyRecordListRequest)) {
         return super.equals(other);
      } else {
         LightCourseStudyRecordListRequest request = (LightCourseStudyRecordListRequest)other;
         if(this.pageNo != request.pageNo) {
            return false;
         } else if(this.pageCount != request.pageCount) {
            return false;
         } else {
            return this.lightCourseId == request.lightCourseId;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int page = this.pageNo;
      int count = this.pageCount;
      long courseId = this.lightCourseId;
      // This is the expanded form of the usual 31-fold. Page 1, count 10 and id 7 give 961 + 310 +
      // 7 = 1278, and swapping page and count changes the result.
      return (page + 0) * 31 * 31 + count * 31 + (int)(courseId ^ courseId >>> 32) + zero;
   }
}
}
