package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;

/**
 * The V1LightCourseIntroduceHtml messages, one nested class each.
 */
public final class V1LightCourseIntroduceHtml {

/**
 * Response envelope carrying Common.VarietyData as its payload. The five fields are compared and
 * hashed in the same order.
 */
@RpcKeep
public static final class LightCourseIntroduceHtmlResponse implements Serializable, Cloneable {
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
   public Common.VarietyData data;

   /**
    * The clone is shallow and shares one data object with the original, so a change made to the
    * payload through either one shows in both.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseIntroduceHtmlResponse)) {
         // Since other is not this, Object.equals gives false here, also for null or for another
         // response type.
         return super.equals(other);
      } else {
         LightCourseIntroduceHtmlResponse response = (LightCourseIntroduceHtmlResponse)other;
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

            // Payload comparison relies on the equals of Common.VarietyData. Null on both sides
            // counts as equal, but null on only one side does not.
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

      // Null references contribute 0. With errNo 1 and all references null, the hash is 1 * 31^4 =
      // 923521.
      return ((((errNoValue + 0) * 31 + errTipsHash) * 31 + errTipsEnHash) * 31 + messageHash) * 31 + dataHash;
   }
}

/**
 * Request holding only the course id, so equality and hashing use that field alone.
 */
@RpcKeep
public static final class LightCourseIntroduceHtmlRequest implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @SerializedName("light_course_id")
   @RpcFieldTag(
      id = 1
   )
   public long lightCourseId;

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LightCourseIntroduceHtmlRequest)) {
         return super.equals(other);
      } else {
         LightCourseIntroduceHtmlRequest request = (LightCourseIntroduceHtmlRequest)other;
         return this.lightCourseId == request.lightCourseId;
      }
   }

   public int hashCode() {
      long courseId = this.lightCourseId;
      // Uses the same fold as Long.hashCode. Id 5 hashes to 5, and id 4294967296 (high word 1, low
      // word 0) hashes to 1.
      return 0 + (int)(courseId ^ courseId >>> 32);
   }
}
}
