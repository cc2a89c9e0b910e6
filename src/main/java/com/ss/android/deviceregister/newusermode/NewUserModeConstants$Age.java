/*
 * Fixed set of age brackets, each pairing a numeric code from 1 to 6 with a Chinese display label.
 */
package com.ss.android.deviceregister.newusermode;

/**
 * 用户年龄段
 */
public enum NewUserModeConstants$Age {
    AGE_0_TO_18(1, "0-18周岁"),
    AGE_19_TO_23(2, "19-23周岁"),
    AGE_24_TO_30(3, "24-30周岁"),
    AGE_31_TO_40(4, "31-40周岁"),
    AGE_40_TO_50(5, "41-50周岁"),
    AGE_50_ABOVE(6, "50周岁以上");

    /**
     * Codes are unique and rise with declaration order.
     */
    public int data;
    public String description;

    NewUserModeConstants$Age(int data, String description) {
        this.data = data;
        this.description = description;
    }
}
