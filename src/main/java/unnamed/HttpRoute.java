package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as an HTTP route operation.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {

    /**
     * An empty path means no extra path segment.
     */
    String path() default "";

    /**
     * Required; there is no default HTTP method.
     */
    String method();

    /**
     * Whether the operation has a request body.
     */
    boolean hasBody() default false;
}
