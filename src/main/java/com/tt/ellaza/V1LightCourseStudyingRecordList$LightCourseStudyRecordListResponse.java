package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope whose payload is the paged study-record struct. All five fields are compared
 * and hashed.
 */
@RpcKeep
public final class V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponse implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @FieldName("err_no")
   @RpcFieldTag(
      id = 1
   )
   public int errNo;
   @FieldName("err_tips")
   @RpcFieldTag(
      id = 2
   )
   public String errTips;
   @FieldName("err_tips_en")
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
   public V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponseStruct data;

   /**
    * The clone is shallow, so it shares the data struct and its record list with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponse)) {
         // Here other is not this, so Object.equals returns false, also for null.
         return super.equals(other);
      } else {
         V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponse response = (V1LightCourseStudyingRecordList$LightCourseStudyRecordListResponse)other;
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
