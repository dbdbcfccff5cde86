package com.google.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * يحدد اسم الحقل في JSON عند التسلسل (Serialization) أو الفك (Deserialization).
 * يمكن أيضاً توفير أسماء بديلة.
 * يمكن استخدام هذا على الحقول والطرق.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {

    /**
     * يمثل الاسم الرئيسي
     */
    public abstract String value();

    /**
     * أسماء بديلة للاسم الرئيسي
     */
    public abstract String[] alternate() default {};
}
