package com.google.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * تحدد هل يُصدَّر الحقل إلى / من JSON
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {

    /**
     * هل يتم تسلسل هذا الحقل إلى JSON أم لا؟
     * الافتراضي: true
     */
    public abstract boolean serialize() default true;

    /**
     * هل يتم فك تسلسل هذا الحقل من JSON أم لا؟
     * الافتراضي: true
     */
    public abstract boolean deserialize() default true;
}
