package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1WxShareRecomMvList messages, one nested class each.
 */
public final class V1WxShareRecomMvList {

/**
 * Response carrying errNo, two tip strings, message and the data payload. Strings compare with
 * String.equals and data with its own equals.
 */
@RpcKeep
public static final class WxShareRecomMvListResponse implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("err_no")
    public int errNo;
    @RpcFieldTag(id = 2)
    @SerializedName("err_tips")
    public String errTips;
    @RpcFieldTag(id = 3)
    @SerializedName("err_tips_en")
    public String errTipsEn;
    @RpcFieldTag(id = 4)
    public String message;
    @RpcFieldTag(id = 5)
    public WxShareRecomMvListResponseData data;

    /**
     * The copy is shallow: the clone shares the same data object, so changes inside it show in
     * both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * A null field matches only null, so null and an empty string are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WxShareRecomMvListResponse)) {
            return super.equals(o);
        } else {
            WxShareRecomMvListResponse other = (WxShareRecomMvListResponse)o;
            if (this.errNo != other.errNo) {
                return false;
            } else {
                String text = this.errTips;
                if (text != null) {
                    if (!text.equals(other.errTips)) {
                        return false;
                    }
                } else if (other.errTips != null) {
                    return false;
                }

                text = this.errTipsEn;
                if (text != null) {
                    if (!text.equals(other.errTipsEn)) {
                        return false;
                    }
                } else if (other.errTipsEn != null) {
                    return false;
                }

                text = this.message;
                if (text != null) {
                    if (!text.equals(other.message)) {
                        return false;
                    }
                } else if (other.message != null) {
                    return false;
                }

                WxShareRecomMvListResponseData data = this.data;
                if (data != null) {
                    if (!data.equals(other.data)) {
                        return false;
                    }
                } else if (other.data != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The locals swap roles between steps, but the result is still the 31-based chain over
        // errNo, errTips, errTipsEn, message and data, with null as 0. With errNo 1 and all else
        // null the result is 31^4 = 923521. Overflow wraps silently.
        int hash = 0 + this.errNo;
        hash *= 31;
        String text = this.errTips;
        int part;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        hash = hash + part;
        part = hash * 31;
        text = this.errTipsEn;
        if (text != null) {
            hash = text.hashCode();
        } else {
            hash = 0;
        }

        hash = part + hash;
        hash *= 31;
        text = this.message;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        part = hash + part;
        hash = part * 31;
        WxShareRecomMvListResponseData data = this.data;
        int dataHash;
        if (data != null) {
            dataHash = data.hashCode();
        } else {
            dataHash = 0;
        }

        return hash + dataHash;
    }
}

/**
 * Payload holding totalCount and the mv list.
 */
@RpcKeep
public static final class WxShareRecomMvListResponseData implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("total_count")
    public int totalCount;
    /**
     * The list is compared with List.equals, so element order matters and each element's own
     * equals decides.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.SingerContentStruct> mv;

    /**
     * The copy is shallow: the clone shares the mv list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WxShareRecomMvListResponseData)) {
            return super.equals(o);
        } else {
            WxShareRecomMvListResponseData other = (WxShareRecomMvListResponseData)o;
            if (this.totalCount != other.totalCount) {
                return false;
            } else {
                List<Common.SingerContentStruct> list = this.mv;
                // A null list equals only null. An empty list is not equal to null, and it hashes
                // to 1, not 0.
                if (list != null) {
                    if (!list.equals(other.mv)) {
                        return false;
                    }
                } else if (other.mv != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is totalCount * 31 plus the list hash. A totalCount of 2 with an empty list
        // gives 63.
        int hash = 0 + this.totalCount;
        hash *= 31;
        List<Common.SingerContentStruct> list = this.mv;
        int listHash;
        if (list != null) {
            listHash = list.hashCode();
        } else {
            listHash = 0;
        }

        return hash + listHash;
    }
}

/**
 * One page request keyed by resourceId.
 */
@RpcKeep
public static final class WxShareRecomMvListRequest implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("resource_id")
    public long resourceId;
    @RpcFieldTag(id = 2)
    @SerializedName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 3)
    @SerializedName("page_count")
    public int pageCount;

    /**
     * Object.clone copies each field, and every field is a primitive, so the copy shares nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WxShareRecomMvListRequest)) {
            return super.equals(o);
        } else {
            WxShareRecomMvListRequest other = (WxShareRecomMvListRequest)o;
            if (this.resourceId != other.resourceId) {
                return false;
            } else if (this.pageNo != other.pageNo) {
                return false;
            } else {
                return this.pageCount == other.pageCount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The long is folded by xoring its high and low halves. resourceId 5, pageNo 1 and
        // pageCount 10 give 5*961 + 31 + 10 = 4846.
        int hash = 0 + (int)(this.resourceId ^ this.resourceId >>> 32);
        hash = hash * 31 + this.pageNo;
        hash = hash * 31 + this.pageCount;
        return hash;
    }
}
}
