package com.monitor.apm.trace.page;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which view marks a page as shown: page (activity class name) to the id of the view whose first
 * appearance ends the page-load measure. Pages without an entry are not measured.
 */
public final class ExApiHolder {

    private static final Map<String, Integer> sViewIds = new ConcurrentHashMap<>();

    private ExApiHolder() {
    }

    public static void register(String pageName, int viewId) {
        sViewIds.put(pageName, viewId);
    }

    public static Integer getViewId(String pageName) {
        return pageName == null ? null : sViewIds.get(pageName);
    }
}
