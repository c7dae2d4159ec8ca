/*
 * Method annotation with a required string array and an optional maxSdkVersion defaulting to 0,
 * retained in class files only.
 */
package app.task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SdkRangeOverride {

    int maxSdkVersion() default 0;
    String[] value();

}
