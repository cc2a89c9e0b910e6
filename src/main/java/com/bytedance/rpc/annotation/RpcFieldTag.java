package com.bytedance.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a message field to its number in the RPC schema. Kept at run time, since the
 * serializers find the fields by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RpcFieldTag {
    int id();

    Tag tag() default Tag.OPTIONAL;

    enum Tag {
        OPTIONAL,
        REPEATED
    }
}
