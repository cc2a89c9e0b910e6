package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1LightCourseListBrow messages, one nested class each.
 */
public final class V1LightCourseListBrow {

/**
 * Response envelope whose payload is the paged course list. equals and hashCode cover all five
 * fields in declaration order.
 */
@RpcKeep
public static final class LightCourseListResponse implements Serializable, Cloneable {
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
   public LightCourseListResponseStruct data;

   /**
    * The copy is shallow, so the clone and the original share one data struct, and through it the
    * same course list.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseListResponse)) {
         // Other is never this here, so Object.equals yields false, null included.
         return super.equals(other);
      } else {
         LightCourseListResponse response = (LightCourseListResponse)other;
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

            // Delegates to the list struct's equals, which compares the course list element by
            // element.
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

      // Each null reference adds 0. With errNo 2 and all references null, the hash is 2 * 31^4 =
      // 1847042.
      return ((((errNoValue + 0) * 31 + errTipsHash) * 31 + errTipsEnHash) * 31 + messageHash) * 31 + dataHash;
   }
}

/**
 * One page of courses plus the overall total. Nothing here ties totalCount to the size of the
 * list.
 */
@RpcKeep
public static final class LightCourseListResponseStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("total_count")
   @RpcFieldTag(
      id = 1
   )
   public int totalCount;
   @SerializedName("light_courses")
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common.LightCourseInfoStruct> lightCourses;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseListResponseStruct)) {
         return super.equals(other);
      } else {
         LightCourseListResponseStruct struct = (LightCourseListResponseStruct)other;
         if(this.totalCount != struct.totalCount) {
            return false;
         } else {
            // List.equals compares elements in order, so the same courses in a different order are
            // unequal. A null list also differs from an empty one.
            if(this.lightCourses != null) {
               if(!this.lightCourses.equals(struct.lightCourses)) {
                  return false;
               }
            } else if(struct.lightCourses != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      int total = this.totalCount;
      int coursesHash = zero;
      if(this.lightCourses != null) {
         coursesHash = this.lightCourses.hashCode();
      }

      // A null list hashes as 0 but an empty list as 1, so with total 0 the hash is 0 or 1
      // respectively.
      return (total + 0) * 31 + coursesHash;
   }
}

/**
 * Page request by course type, page number and page count. All three fields take part in equals
 * and hashCode.
 */
@RpcKeep
public static final class LightCourseListRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("light_course_type")
   @RpcFieldTag(
      id = 1
   )
   public int lightCourseType;
   @SerializedName("page_no")
   @RpcFieldTag(
      id = 2
   )
   public int pageNo;
   @SerializedName("page_count")
   @RpcFieldTag(
      id = 3
   )
   public int pageCount;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseListRequest)) {
         return super.equals(other);
      } else {
         LightCourseListRequest request = (LightCourseListRequest)other;
         if(this.lightCourseType != request.lightCourseType) {
            return false;
         } else if(this.pageNo != request.pageNo) {
            return false;
         } else {
            return this.pageCount == request.pageCount;
         }
      }
   }

   public int hashCode() {
      // Type 1, page 2 and count 20 give (1 * 31 + 2) * 31 + 20 = 1043. Overflow wraps silently.
      return ((this.lightCourseType + 0) * 31 + this.pageNo) * 31 + this.pageCount;
   }
}
}
