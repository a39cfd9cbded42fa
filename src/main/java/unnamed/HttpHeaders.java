package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Headers set on the request built from the annotated method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpHeaders {

   /**
    * Each entry is one header line.
    */
   String[] value();

   /**
    * Non-ASCII values are rejected unless this is set.
    */
   boolean allowUnsafeNonAsciiValues() default false;

}
