package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1AlbumRecomList messages, one nested class each.
 */
public final class V1AlbumRecomList {

/**
 * Same layout as the album list response, but data holds AlbumRecomListResponseData.
 */
@RpcKeep
public static final class AlbumRecomListResponse implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("err_no")
    @RpcFieldTag(id = 1)
    public int errNo;

    @SerializedName("err_tips")
    @RpcFieldTag(id = 2)
    public String errTips;

    @SerializedName("err_tips_en")
    @RpcFieldTag(id = 3)
    public String errTipsEn;

    @RpcFieldTag(id = 4)
    public String message;

    @RpcFieldTag(id = 5)
    public AlbumRecomListResponseData data;

    public AlbumRecomListResponse() {
    }

    /**
     * Shallow copy: clone and original share the data object and its album list.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumRecomListResponse)) {
            // o is not this here, so Object.equals returns false for null and for other types.
            return super.equals(o);
        } else {
            AlbumRecomListResponse other = (AlbumRecomListResponse)o;
            // errNo is checked first, so a cheap int compare can end the test before any string
            // compare.
            if (this.errNo != other.errNo) {
                return false;
            } else {
                if (this.errTips != null) {
                    if (!this.errTips.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                if (this.errTipsEn != null) {
                    if (!this.errTipsEn.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                if (this.message != null) {
                    if (!this.message.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                if (this.data != null) {
                    if (!this.data.equals(other.data)) {
                        return false;
                    }
                } else if (other.data != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Hashes exactly the fields equals compares, in the same order; null adds 0, so a response
     * with errNo 0 and every reference null hashes to 0.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }
}

/**
 * Holds only the album list, tagged id 2; no field here uses id 1.
 */
@RpcKeep
public static final class AlbumRecomListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerAlbumStruct> album;

    public AlbumRecomListResponseData() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumRecomListResponseData)) {
            return super.equals(o);
        } else {
            AlbumRecomListResponseData other = (AlbumRecomListResponseData)o;
            // Null equals only null; an empty list is not the same as a missing one.
            if (this.album != null) {
                if (!this.album.equals(other.album)) {
                    return false;
                }
            } else if (other.album != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * With one field and seed 0, the hash is the list's hash, or 0 when album is null.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + (this.album != null ? this.album.hashCode() : 0);
        return result;
    }
}

@RpcKeep
public static final class AlbumRecomListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    /**
     * tagId is a long here, while the list request carries tagIds as a String.
     */
    @SerializedName("tag_id")
    @RpcFieldTag(id = 2)
    public long tagId;

    public AlbumRecomListRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumRecomListRequest)) {
            return super.equals(o);
        } else {
            AlbumRecomListRequest other = (AlbumRecomListRequest)o;
            return !(this.resourceType != other.resourceType) ? this.tagId == other.tagId : false;
        }
    }

    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.resourceType;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; e.g. 0x100000001 gives
        // 1 ^ 1 in the low word and hashes to 0.
        result = result * 31 + (int)(this.tagId ^ this.tagId >>> 32);
        return result;
    }
}
}
