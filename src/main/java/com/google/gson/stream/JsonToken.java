package com.google.gson.stream;

/**
 * جميع أنواع رموز JSON المعروفة
 */
public enum JsonToken {
    /**
     * Declaration order fixes ordinal() and compareTo results, so reorder these with care.
     */
    BEGIN_ARRAY,   // [
    END_ARRAY,     // ]
    BEGIN_OBJECT,  // {
    END_OBJECT,    // }
    NAME,          // اسم الحقل في الكائن
    STRING,        // نص
    NUMBER,        // رقم
    BOOLEAN,       // قيمة منطقية
    NULL,          // null
    END_DOCUMENT   // نهاية المستند
}
