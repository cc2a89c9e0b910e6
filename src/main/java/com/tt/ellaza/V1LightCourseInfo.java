package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1LightCourseInfo messages, one nested class each.
 */
public final class V1LightCourseInfo {

/**
 * Response envelope holding an error number, two tip strings, a message and the course payload.
 * All five fields take part in equals and hashCode.
 */
@RpcKeep
public static final class LightCourseInfoResponse implements Serializable, Cloneable {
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
   public Common.LightCourseInfoStruct data;

   /**
    * Object.clone copies fields shallowly, so the clone and the original share the same data
    * object.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseInfoResponse)) {
         // At this point other is not this, so Object.equals returns false, including for null.
         return super.equals(other);
      } else {
         LightCourseInfoResponse response = (LightCourseInfoResponse)other;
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

            // Relies on the equals of Common.LightCourseInfoStruct. Two null payloads count as
            // equal.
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

      // Null fields hash as 0, so a response with errNo 0 and every reference null hashes to 0.
      return ((((errNoValue + 0) * 31 + errTipsHash) * 31 + errTipsEnHash) * 31 + messageHash) * 31 + dataHash;
   }
}

/**
 * Request keyed by course id and goods id. Both fields take part in equals and hashCode.
 */
@RpcKeep
public static final class LightCourseInfoRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;
   @SerializedName("goods_id")
   @RpcFieldTag(
      id = 2
   )
   public long goodsId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseInfoRequest)) {
         return super.equals(other);
      } else {
         LightCourseInfoRequest request = (LightCourseInfoRequest)other;
         if(this.lightCourseId != request.lightCourseId) {
            return false;
         } else {
            return this.goodsId == request.goodsId;
         }
      }
   }

   public int hashCode() {
      byte zero = 0;
      long courseId = this.lightCourseId;
      // Folds the 64-bit id the same way Long.hashCode does. For example, id 4294967297 has a high
      // word of 1 and a low word of 1, so it folds to 0.
      int courseIdHash = (int)(courseId ^ courseId >>> 32);
      long goods = this.goodsId;
      // Course id 2 and goods id 3 hash to 2 * 31 + 3 = 65.
      return (courseIdHash + zero) * 31 + (int)(goods ^ goods >>> 32);
   }
}
}
