package e.b.e.c0;

import java.io.IOException;

/**
 * استثناء من نوع IOException يحمل رسالة أو سبباً
 */
public final class e_2 extends IOException {
    private static final long d = 1L;

    /**
     * يبني استثناءً برسالة
     */
    public e_2(String message) {
        super(message);
    }

    /**
     * يبني استثناءً برسالة مع سبب إضافي
     */
    public e_2(String message, Throwable cause) {
        // IOException(String) leaves the cause unset, so initCause can still run once here.
        super(message);
        initCause(cause);
    }

    /**
     * يبني استثناءً بناءً على سبب فقط
     */
    public e_2(Throwable cause) {
        // The message stays null; only the cause is recorded.
        initCause(cause);
    }
}
