package rpc.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a service method's call, as "name$METHOD /path" (the part before '$' may be empty),
 * e.g. "$POST /api/x/". MethodMetadata reads the HTTP method and the path from it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Operation {
    String value();
}
