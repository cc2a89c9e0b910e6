package rpc.client.annotation;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method's settings in one annotation; KeepAlive, Serialize and BizParams each override the
 * matching member.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RpcParams {
    boolean commonParams() default true;

    SerializeType serialize() default SerializeType.JSON;

    String[] bizParams() default {};
}
