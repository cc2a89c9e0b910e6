package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Public data holder; any field may be null or zero. equals and hashCode cover the same eight
 * fields in the same order, so keep them in step when adding one.
 */
@RpcKeep
public final class HomePageCommon$HPAlbum implements Serializable, Cloneable {
   /**
    * Fixed so Java serialization keeps the same id when fields change.
    */
   public static final long serialVersionUID = 0L;
   @c_2("resource_id")
   @RpcFieldTag(
      id = 1
   )
   public long resourceId;
   @RpcFieldTag(
      id = 2
   )
   public String name;
   @c_2("cover_img_info")
   @RpcFieldTag(
      id = 3
   )
   public Common$ImageInfoStruct coverImgInfo;
   @c_2("target_user")
   @RpcFieldTag(
      id = 4
   )
   public HomePageCommon$TargetUser targetUser;
   /**
    * Null and an empty list are not equal under equals.
    */
   @c_2("singer_content_ids")
   @RpcFieldTag(
      id = 5,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Long> singerContentIds;
   @RpcFieldTag(
      id = 6
   )
   public String description;
   @c_2("brief_description")
   @RpcFieldTag(
      id = 7
   )
   public String briefDescription;
   @c_2("tag_names")
   @RpcFieldTag(
      id = 8,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<Common$TagInfo> tagNames;

   /**
    * Two null fields count as equal, and null against non-null as unequal. Lists compare in order.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPAlbum)) {
         // Object.equals is identity, which is already false here. Null also lands here. The class
         // is final, so instanceof matches only this type.
         return super.equals(o);
      } else {
         HomePageCommon$HPAlbum other = (HomePageCommon$HPAlbum)o;
         if (this.resourceId != other.resourceId) {
            return false;
         } else {
            if (this.name != null) {
               if (!this.name.equals(other.name)) {
                  return false;
               }
            } else if (other.name != null) {
               return false;
            }

            if (this.coverImgInfo != null) {
               if (!this.coverImgInfo.equals(other.coverImgInfo)) {
                  return false;
               }
            } else if (other.coverImgInfo != null) {
               return false;
            }

            if (this.targetUser != null) {
               if (!this.targetUser.equals(other.targetUser)) {
                  return false;
               }
            } else if (other.targetUser != null) {
               return false;
            }

            if (this.singerContentIds != null) {
               if (!this.singerContentIds.equals(other.singerContentIds)) {
                  return false;
               }
            } else if (other.singerContentIds != null) {
               return false;
            }

            if (this.description != null) {
               if (!this.description.equals(other.description)) {
                  return false;
               }
            } else if (other.description != null) {
               return false;
            }

            if (this.briefDescription != null) {
               if (!this.briefDescription.equals(other.briefDescription)) {
                  return false;
               }
            } else if (other.briefDescription != null) {
               return false;
            }

            if (this.tagNames != null) {
               if (!this.tagNames.equals(other.tagNames)) {
                  return false;
               }
            } else if (other.tagNames != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      long bits = this.resourceId;
      // Xors the two halves of the long; e.g. 0x1_00000005L gives 1 ^ 5 = 4.
      int result = 0 + (int)(bits ^ bits >>> 32);
      // A null field adds 0; int overflow wraps silently.
      result *= 31;
      if (this.name != null) {
         result += this.name.hashCode();
      }

      result *= 31;
      if (this.coverImgInfo != null) {
         result += this.coverImgInfo.hashCode();
      }

      result *= 31;
      if (this.targetUser != null) {
         result += this.targetUser.hashCode();
      }

      result *= 31;
      if (this.singerContentIds != null) {
         result += this.singerContentIds.hashCode();
      }

      result *= 31;
      if (this.description != null) {
         result += this.description.hashCode();
      }

      result *= 31;
      if (this.briefDescription != null) {
         result += this.briefDescription.hashCode();
      }

      result *= 31;
      if (this.tagNames != null) {
         result += this.tagNames.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy: lists and nested structs stay shared with the original. Cannot throw, since the
    * class implements Cloneable.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
