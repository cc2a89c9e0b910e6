package com.tt.ellaza;

import com.google.gson.annotations.SerializedName;
import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;
import java.io.Serializable;
import java.util.List;

/**
 * The V1UserWorkListBrow messages, one nested class each.
 */
public final class V1UserWorkListBrow {

/**
 * Response carrying errNo, two tip strings, message and the data payload. Strings compare with
 * String.equals and data with its own equals.
 */
@RpcKeep
public static final class UserWorkListBrowResponse implements Serializable, Cloneable {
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
    public UserWorkListBrowResponseStruct data;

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
        } else if (!(o instanceof UserWorkListBrowResponse)) {
            return super.equals(o);
        } else {
            UserWorkListBrowResponse other = (UserWorkListBrowResponse)o;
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

                UserWorkListBrowResponseStruct data = this.data;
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
        // errNo, errTips, errTipsEn, message and data, with null counting as 0. With errNo 1 and
        // all else null the result is 31^4 = 923521. Overflow wraps silently.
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
        UserWorkListBrowResponseStruct data = this.data;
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
 * One page request for a user work list. equals and hashCode both cover all seven fields, so a new
 * field must be added to both.
 */
@RpcKeep
public static final class UserWorkListBrowRequest implements Serializable, Cloneable {
    /**
     * Java serialization checks this value, so changing it stops instances serialized earlier from
     * loading.
     */
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("plan_id")
    public long planId;
    @RpcFieldTag(id = 2)
    @SerializedName("clazz_id")
    public long clazzId;
    @RpcFieldTag(id = 3)
    @SerializedName("module_id")
    public long moduleId;
    @RpcFieldTag(id = 4)
    @SerializedName("module_type")
    public int moduleType;
    @RpcFieldTag(id = 5)
    @SerializedName("page_no")
    public int pageNo;
    @RpcFieldTag(id = 6)
    @SerializedName("page_count")
    public int pageCount;
    @RpcFieldTag(id = 7)
    @SerializedName("work_list_type")
    public int workListType;

    /**
     * Object.clone copies each field, and every field here is a primitive, so the copy shares
     * nothing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserWorkListBrowRequest)) {
            // Object.equals is identity, which was already ruled out above, so any other type
            // compares unequal.
            return super.equals(o);
        } else {
            UserWorkListBrowRequest other = (UserWorkListBrowRequest)o;
            if (this.planId != other.planId) {
                return false;
            } else if (this.clazzId != other.clazzId) {
                return false;
            } else if (this.moduleId != other.moduleId) {
                return false;
            } else if (this.moduleType != other.moduleType) {
                return false;
            } else if (this.pageNo != other.pageNo) {
                return false;
            } else if (this.pageCount != other.pageCount) {
                return false;
            } else {
                return this.workListType == other.workListType;
            }
        }
    }

    @Override
    public int hashCode() {
        // The shift binds tighter than xor, so each long folds its high half into its low half. A
        // planId of 0x100000002 contributes 3.
        int hash = 0 + (int)(this.planId ^ this.planId >>> 32);
        hash = hash * 31 + (int)(this.clazzId ^ this.clazzId >>> 32);
        hash = hash * 31 + (int)(this.moduleId ^ this.moduleId >>> 32);
        hash = hash * 31 + this.moduleType;
        hash = hash * 31 + this.pageNo;
        hash = hash * 31 + this.pageCount;
        hash = hash * 31 + this.workListType;
        return hash;
    }
}

/**
 * Payload holding totalCount and the works list.
 */
@RpcKeep
public static final class UserWorkListBrowResponseStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0;
    @RpcFieldTag(id = 1)
    @SerializedName("total_count")
    public int totalCount;
    /**
     * The list is compared with List.equals, so element order matters and each element's own
     * equals decides.
     */
    @RpcFieldTag(id = 2, tag = RpcFieldTag.Tag.REPEATED)
    public List<Common.UserWork> works;

    /**
     * The copy is shallow: the clone shares the works list with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserWorkListBrowResponseStruct)) {
            return super.equals(o);
        } else {
            UserWorkListBrowResponseStruct other = (UserWorkListBrowResponseStruct)o;
            if (this.totalCount != other.totalCount) {
                return false;
            } else {
                List<Common.UserWork> list = this.works;
                // A null list equals only null. An empty list is not equal to null, and it hashes
                // to 1, not 0.
                if (list != null) {
                    if (!list.equals(other.works)) {
                        return false;
                    }
                } else if (other.works != null) {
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
        List<Common.UserWork> list = this.works;
        int listHash;
        if (list != null) {
            listHash = list.hashCode();
        } else {
            listHash = 0;
        }

        return hash + listHash;
    }
}
}
