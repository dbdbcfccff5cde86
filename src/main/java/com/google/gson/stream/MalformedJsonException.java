package com.google.gson.stream;

import java.io.IOException;

/**
 * استثناء من نوع IOException يحمل رسالة أو سبباً
 */
public final class MalformedJsonException extends IOException {
    private static final long serialVersionUID = 1L;

    /**
     * يبني استثناءً برسالة
     */
    public MalformedJsonException(String message) {
        super(message);
    }

    /**
     * يبني استثناءً برسالة مع سبب إضافي
     */
    public MalformedJsonException(String message, Throwable cause) {
        // IOException(String) leaves the cause unset, so initCause can still run once here.
        super(message);
        initCause(cause);
    }

    /**
     * يبني استثناءً بناءً على سبب فقط
     */
    public MalformedJsonException(Throwable cause) {
        // The message stays null; only the cause is recorded.
        initCause(cause);
    }
}
