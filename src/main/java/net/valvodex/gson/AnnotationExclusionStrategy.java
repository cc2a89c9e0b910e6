/*
 * Decides which fields Gson leaves out. In request mode, fields marked ExcludeFromRequest are
 * skipped; otherwise fields marked ExcludeFromResponse are skipped. Fields marked ExcludeAlways
 * are skipped in either mode. Whole classes are never skipped.
 */
package net.valvodex.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import net.valvodex.core.annotation.ExcludeAlways;
import net.valvodex.core.annotation.ExcludeFromRequest;
import net.valvodex.core.annotation.ExcludeFromResponse;

/**
 * 根据注解跳过字段，请求与响应方向使用不同的注解
 */
public class AnnotationExclusionStrategy implements ExclusionStrategy {
    /**
     * Chosen at construction; true selects the request-side annotation and false the response-side
     * one.
     */
    public boolean requestMode;

    public AnnotationExclusionStrategy(boolean requestMode) {
        this.requestMode = requestMode;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        if (requestMode) {
            if (fieldAttributes.getAnnotation(ExcludeFromRequest.class) != null) {
                return true;
            }
        } else {
            if (fieldAttributes.getAnnotation(ExcludeFromResponse.class) != null) {
                return true;
            }
        }
        // Reached only when the direction-specific annotation is absent, so ExcludeAlways still
        // applies in both modes.
        return fieldAttributes.getAnnotation(ExcludeAlways.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
