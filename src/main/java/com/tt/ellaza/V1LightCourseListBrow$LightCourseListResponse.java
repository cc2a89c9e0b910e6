package com.tt.ellaza;

import c.h.a.a.FieldName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Response envelope whose payload is the paged course list. equals and hashCode cover all five
 * fields in declaration order.
 */
@RpcKeep
public final class V1LightCourseListBrow$LightCourseListResponse implements Serializable, Cloneable {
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
   public V1LightCourseListBrow$LightCourseListResponseStruct data;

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
      } else if(!(other instanceof V1LightCourseListBrow$LightCourseListResponse)) {
         // Other is never this here, so Object.equals yields false, null included.
         return super.equals(other);
      } else {
         V1LightCourseListBrow$LightCourseListResponse response = (V1LightCourseListBrow$LightCourseListResponse)other;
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
