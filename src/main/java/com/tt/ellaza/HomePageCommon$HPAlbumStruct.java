package com.tt.ellaza;

import c.h.a.a.c_2;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

/**
 * Named group of albums plus one link; equals and hashCode use the same five fields in order.
 */
@RpcKeep
public final class HomePageCommon$HPAlbumStruct implements Serializable, Cloneable {
   public static final long serialVersionUID = 0L;
   @RpcFieldTag(
      id = 1
   )
   public String name;
   /**
    * Element order matters: List.equals compares position by position, so a reordered list is
    * unequal.
    */
   @RpcFieldTag(
      id = 2,
      tag = RpcFieldTag.Tag.REPEATED
   )
   public List<HomePageCommon$HPAlbum> albums;
   /**
    * An unset int reads as 0, so equals cannot tell it from an explicit 0.
    */
   @c_2("link_type")
   @RpcFieldTag(
      id = 3
   )
   public int linkType;
   @c_2("link_url")
   @RpcFieldTag(
      id = 4
   )
   public String linkUrl;
   @c_2("link_button_name")
   @RpcFieldTag(
      id = 5
   )
   public String linkButtonName;

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof HomePageCommon$HPAlbumStruct)) {
         // Reached for null or any other type; Object.equals is identity, so this returns false.
         return super.equals(o);
      } else {
         HomePageCommon$HPAlbumStruct other = (HomePageCommon$HPAlbumStruct)o;
         if (this.name != null) {
            if (!this.name.equals(other.name)) {
               return false;
            }
         } else if (other.name != null) {
            return false;
         }

         if (this.albums != null) {
            if (!this.albums.equals(other.albums)) {
               return false;
            }
         } else if (other.albums != null) {
            return false;
         }

         if (this.linkType != other.linkType) {
            return false;
         } else {
            if (this.linkUrl != null) {
               if (!this.linkUrl.equals(other.linkUrl)) {
                  return false;
               }
            } else if (other.linkUrl != null) {
               return false;
            }

            if (this.linkButtonName != null) {
               if (!this.linkButtonName.equals(other.linkButtonName)) {
                  return false;
               }
            } else if (other.linkButtonName != null) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      int result = 0;
      if (this.name != null) {
         result = 0 + this.name.hashCode();
      }

      result *= 31;
      if (this.albums != null) {
         result += this.albums.hashCode();
      }

      // Folds in linkType and the multiplier for the next field at once. With name hash h and null
      // albums this is (h*31*31 + linkType)*31.
      result = (result * 31 + this.linkType) * 31;
      if (this.linkUrl != null) {
         result += this.linkUrl.hashCode();
      }

      result *= 31;
      if (this.linkButtonName != null) {
         result += this.linkButtonName.hashCode();
      }

      return result;
   }

   /**
    * Shallow copy; the albums list is shared with the original.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
