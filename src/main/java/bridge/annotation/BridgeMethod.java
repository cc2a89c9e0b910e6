/*
 * Runtime-visible annotation that exposes a method to the bridge under the name in value;
 * privilege defaults to protected and sync to ASYNC.
 */
package bridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface BridgeMethod {
    String privilege() default "protected";

    String sync() default "ASYNC";

    String value();
}
