package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1UserCollectionListBrow messages, one nested class each.
 */
public final class V1UserCollectionListBrow {

/**
 * Reply carrying error fields and the page struct in data. equals and hashCode cover the same five
 * fields, so keep the two methods matched when fields change.
 */
@RpcKeep
public static final class UserCollectionListBrowResponse implements Serializable, Cloneable {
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
    public UserCollectionListBrowResponseStruct data;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserCollectionListBrowResponse)) {
            return super.equals(other);
        }

        UserCollectionListBrowResponse that = (UserCollectionListBrowResponse)other;
        if (this.errNo != that.errNo) return false;
        if (this.errTips != null ? !this.errTips.equals(that.errTips) : that.errTips != null) return false;
        if (this.errTipsEn != null ? !this.errTipsEn.equals(that.errTipsEn) : that.errTipsEn != null) return false;
        if (this.message != null ? !this.message.equals(that.message) : that.message != null) return false;
        // A null data equals only another null data, and it adds 0 to the hash.
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.errNo;
        result = result * 31 + (this.errTips != null ? this.errTips.hashCode() : 0);
        result = result * 31 + (this.errTipsEn != null ? this.errTipsEn.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. The clone and the original share one data struct and, through
        // it, one collection list.
        return super.clone();
    }

}

/**
 * Asks for one page of a user's collection list. pageNo and pageCount are carried as given, with
 * no range check in this class.
 */
@RpcKeep
public static final class UserCollectionListBrowRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("user_id")
    @RpcFieldTag(id = 1)
    public long userId;

    @SerializedName("collection_type")
    @RpcFieldTag(id = 2)
    public int collectionType;

    @SerializedName("page_no")
    @RpcFieldTag(id = 3)
    public int pageNo;

    @SerializedName("page_count")
    @RpcFieldTag(id = 4)
    public int pageCount;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserCollectionListBrowRequest)) {
            return super.equals(other);
        }

        UserCollectionListBrowRequest that = (UserCollectionListBrowRequest)other;
        if (this.userId != that.userId) return false;
        if (this.collectionType != that.collectionType) return false;
        if (this.pageNo != that.pageNo) return false;
        if (this.pageCount != that.pageCount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // userId is folded to an int first. For example, all fields 0 hash to 0, and only
        // pageCount set to 1 hashes to 1.
        result = result * 31 + (int) (this.userId ^ (this.userId >>> 32));
        result = result * 31 + this.collectionType;
        result = result * 31 + this.pageNo;
        result = result * 31 + this.pageCount;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}

/**
 * One page of collection entries. totalCount is a separate field and is never checked against
 * collection.size().
 */
@RpcKeep
public static final class UserCollectionListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;

    @SerializedName("total_count")
    @RpcFieldTag(id = 1)
    public int totalCount;

    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.UserCollectionInfo> collection;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UserCollectionListBrowResponseStruct)) {
            return super.equals(other);
        }

        UserCollectionListBrowResponseStruct that = (UserCollectionListBrowResponseStruct)other;
        if (this.totalCount != that.totalCount) return false;
        // List.equals compares entries in order, so the same entries in another order are unequal.
        // A null list never equals an empty one.
        if (this.collection != null ? !this.collection.equals(that.collection) : that.collection != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + this.totalCount;
        // With totalCount 0, an empty list hashes to 1 and a null list hashes to 0.
        result = result * 31 + (this.collection != null ? this.collection.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
}
