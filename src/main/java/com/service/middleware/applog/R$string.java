/*
 * Holds a generated Android string resource identifier as an int constant.
 */
package com.service.middleware.applog;

public final class R$string {
    public static final int app_name = 0x7f0f0028;
}
