/*
 * Runtime-visible annotation whose with element names a class, ResultCallback2 when left unset.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class with() default ResultCallback2.class;
}
