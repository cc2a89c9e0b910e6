/*
 * Keeps one shared set of log formatters, one per formatting kind, and routes data to the matching
 * one. inst() builds a single instance lazily under a class lock, and the constructor registers a
 * formatter for every TYPE except STACKTRACE_STR. formatString works through the common
 * LogFormatter interface. The other format methods cast the looked-up formatter to a specific
 * formatter kind before calling it.
 */
package com.ss.android.agilelogger.utils;

import android.content.Intent;
import android.os.Bundle;

import lib.android.base.logger.formatter.LogFormatter;
import lib.android.base.logger.formatter.border.BorderFormatter;
import lib.android.base.logger.formatter.message.MsgFormatter;
import lib.android.base.logger.formatter.message.json.JsonFormatter;
import lib.android.base.logger.formatter.message.parcel.BundleFormatter;
import lib.android.base.logger.formatter.message.parcel.IntentFormatter;
import lib.android.base.logger.formatter.message.throwable.DefaultThrowableFormatter;
import lib.android.base.logger.formatter.message.throwable.ThrowableFormatter;
import lib.android.base.logger.formatter.stacktrace.DefaultStackTraceFormatter;
import lib.android.base.logger.formatter.stacktrace.StackTraceFormatter;
import lib.android.base.logger.formatter.thread.DefaultThreadFormatter;
import lib.android.base.logger.formatter.thread.ThreadFormatter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 格式化
 */
public class FormatUtils {

    public static FormatUtils sInstance;

    /**
     * A concurrent map, filled once in the constructor and only read by the methods shown here.
     */
    public ConcurrentHashMap<TYPE, LogFormatter> formatters = new ConcurrentHashMap();


    /**
     * Lazily creates the shared instance under the class lock, so two threads calling it first at
     * the same time still get one instance.
     */
    public static FormatUtils inst() {
        synchronized (FormatUtils.class) {
            if (sInstance == null) {
                sInstance = new FormatUtils();
            }
            return sInstance;
        }
    }

    /**
     * STACKTRACE_STR gets no entry, so a lookup with it returns null.
     */
    public FormatUtils() {
        formatters.put(TYPE.MSG, new MsgFormatter());
        formatters.put(TYPE.JSON, new JsonFormatter());
        formatters.put(TYPE.BUNDLE, new BundleFormatter());
        formatters.put(TYPE.INTENT, new IntentFormatter());
        formatters.put(TYPE.BORDER, new BorderFormatter());
        formatters.put(TYPE.STACKTRACE, new DefaultStackTraceFormatter());
        formatters.put(TYPE.THREAD, new DefaultThreadFormatter());
        formatters.put(TYPE.THROWABLE, new DefaultThrowableFormatter());
    }

    /**
     * 格式化
     *
     * @param type 格式类型
     * @param data 数据
     * @return 格式化字符串
     */
    public String formatString(TYPE type, String data) {
        LogFormatter formatter = formatters.get(type);
        if (formatter != null) {
            // The border formatter receives the text wrapped in a one-element String array, while
            // every other formatter receives the plain string.
            if (type == TYPE.BORDER) {
                return formatter.format(new String[]{data});
            } else {
                return formatter.format(data);
            }
        }
        // A kind with no registered formatter, such as STACKTRACE_STR, returns the input
        // unchanged.
        return data;
    }

    public String formatStackTrace(TYPE type, StackTraceElement[] stackTrace) {
        // The type must map to a formatter of the cast kind, here STACKTRACE. Any other type
        // yields a different class or null, and then the cast or the call fails.
        StackTraceFormatter formatter = (StackTraceFormatter) formatters.get(type);
        return formatter.format(stackTrace);
    }

    /**
     * Same rule as formatStackTrace: pass the TYPE whose registered formatter is of the cast kind,
     * here BUNDLE.
     */
    public String formatBundle(TYPE type, Bundle data) {
        BundleFormatter formatter = (BundleFormatter) formatters.get(type);
        return formatter.format(data);
    }

    public String formatIntent(TYPE type, Intent data) {
        IntentFormatter formatter = (IntentFormatter) formatters.get(type);
        return formatter.format(data);
    }

    public String formatThrowable(TYPE type, Throwable data) {
        ThrowableFormatter formatter = (ThrowableFormatter) formatters.get(type);
        return formatter.format(data);
    }

    public String formatThread(TYPE type, Thread data) {
        ThreadFormatter formatter = (ThreadFormatter) formatters.get(type);
        return formatter.format(data);
    }

    /**
     * Keys of the formatter map, each registered in the constructor except STACKTRACE_STR.
     */
    public enum TYPE {
        MSG,                // 修改消息内容
        JSON,               // 格式化Json
        BUNDLE,             // 格式化Bundle
        INTENT,             // 格式化Intent
        THROWABLE,          // throwable
        BORDER,             // 边框
        STACKTRACE,         // 格式化trace
        THREAD,             // 线程
        STACKTRACE_STR      // 格式化trace
    }
}
