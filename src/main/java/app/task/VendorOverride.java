/*
 * Method annotation carrying a required string array, retained in class files only, not at
 * runtime.
 */
package app.task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface VendorOverride {

    String[] value();
}
