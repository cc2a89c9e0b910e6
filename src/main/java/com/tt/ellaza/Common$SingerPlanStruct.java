package com.tt.ellaza;

import c.h.a.a.SerializedName;

import com.bytedance.rpc.annotation.RpcFieldTag;
import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

/**
 * Wraps one plan with the common parameters. It is equal when each part is equal or both are null.
 */
@RpcKeep
public final class Common$SingerPlanStruct implements Serializable, Cloneable {
    public static final long serialVersionUID = 0L;
    @SerializedName("common_param")
    @RpcFieldTag(
            id = 1
    )
    public Common$AtomicResourceCommonParam commonParam;
    /**
     * Carries an RPC id but no key annotation, unlike commonParam.
     */
    @RpcFieldTag(
            id = 2
    )
    public Common$SingerPlan plan;

    public Common$SingerPlanStruct() {
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common$SingerPlanStruct)) {
            return super.equals(other);
        } else {
            Common$SingerPlanStruct that = (Common$SingerPlanStruct)other;
            if (this.commonParam != null) {
                if (!this.commonParam.equals(that.commonParam)) {
                    return false;
                }
            } else if (that.commonParam != null) {
                return false;
            }

            if (this.plan != null) {
                if (!this.plan.equals(that.plan)) {
                    return false;
                }
            } else if (that.plan != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * With both fields null the hash is 0.
     */
    public int hashCode() {
        int result = 0;
        result = result * 31 + (this.commonParam != null ? this.commonParam.hashCode() : 0);
        result = result * 31 + (this.plan != null ? this.plan.hashCode() : 0);
        return result;
    }
}
