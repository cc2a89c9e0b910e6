/*
 * Runtime-visible parameter marker that ConfigTask puts on the BridgeResultCallback argument of
 * its bridge methods.
 */
package bridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface BridgeParam {
}
