package com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * يحدد المحوّل (Adapter) الذي يجب استخدامه عند تحويل نوع محدد إلى/من JSON
 * يمكن استخدامه على نوع العنصر أو على حقل معين
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface JsonAdapter {

    /**
     * فئة المحوّل (Adapter) المطلوب استخدامها
     */
    public abstract Class<?> value();

    /**
     * هل يتم التأكد من أن المحوّل آمن مع القيم الفارغة (null-safe) أم لا؟
     * الافتراضي: true
     */
    public abstract boolean nullSafe() default true;
}
