package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1AlbumListBrow messages, one nested class each.
 */
public final class V1AlbumListBrow {

/**
 * Response with an error number, two tip strings, a message and the album payload.
 * serialVersionUID is fixed, so adding or removing fields never changes it.
 */
@RpcKeep
public static final class AlbumListBrowResponse implements Serializable, Cloneable {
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
    public AlbumListBrowResponseStruct data;

    public AlbumListBrowResponse() {
    }

    /**
     * Object.clone is shallow: the copy shares the same data instance, so a change made through
     * one is seen by both.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumListBrowResponse)) {
            // Here o is never this, so Object's identity check returns false for null and for any
            // other type.
            return super.equals(o);
        } else {
            AlbumListBrowResponse other = (AlbumListBrowResponse)o;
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

                // data is compared with its own equals, which goes on to compare its album list.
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
     * Feeds the same fields as equals into the hash, in the same order; null fields add 0.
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
 * Request for a page of albums. All fields are public and mutable, so an instance used as a map
 * key must not change after insertion.
 */
@RpcKeep
public static final class AlbumListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("resource_type")
    @RpcFieldTag(id = 1)
    public int resourceType;

    @SerializedName("page_no")
    @RpcFieldTag(id = 2)
    public int pageNo;

    @SerializedName("page_count")
    @RpcFieldTag(id = 3)
    public int pageCount;

    @SerializedName("tag_ids")
    @RpcFieldTag(id = 4)
    public String tagIds;

    public AlbumListBrowRequest() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Equal only when all four fields match; tagIds treats null as equal only to null.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumListBrowRequest)) {
            return super.equals(o);
        } else {
            AlbumListBrowRequest other = (AlbumListBrowRequest)o;
            if (!(this.resourceType != other.resourceType)) {
                if (this.pageNo != other.pageNo) {
                    return false;
                } else if (this.pageCount != other.pageCount) {
                    return false;
                } else {
                    if (this.tagIds != null) {
                        if (!this.tagIds.equals(other.tagIds)) {
                            return false;
                        }
                    } else if (other.tagIds != null) {
                        return false;
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Must cover the same fields as equals. Seed 0 leaves resourceType as the first term: (2, 1,
     * 20, null) gives ((2*31+1)*31+20)*31 = 61163.
     */
    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.resourceType;
        result = result * 31 + this.pageNo;
        result = result * 31 + this.pageCount;
        result = result * 31 + (this.tagIds != null ? this.tagIds.hashCode() : 0);
        return result;
    }
}

/**
 * Holds totalCount and the album list returned for the browse request.
 */
@RpcKeep
public static final class AlbumListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    /**
     * Marked REPEATED, so it holds a list; a null list and an empty list are not equal here.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerAlbumStruct> album;

    public AlbumListBrowResponseStruct() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AlbumListBrowResponseStruct)) {
            return super.equals(o);
        } else {
            AlbumListBrowResponseStruct other = (AlbumListBrowResponseStruct)o;
            if (!(this.totalCount != other.totalCount)) {
                if (this.album != null) {
                    // List.equals compares element by element in order, so the same albums in
                    // another order are unequal.
                    if (!this.album.equals(other.album)) {
                        return false;
                    }
                } else if (other.album != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        byte seed = 0;
        int result = seed * 31 + this.totalCount;
        result = result * 31 + (this.album != null ? this.album.hashCode() : 0);
        return result;
    }
}
}
