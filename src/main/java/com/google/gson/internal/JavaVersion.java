package com.google.gson.internal;

/**
 * يوفر معلومات عن إصدار جافا المستخدم
 */
public class JavaVersion {
    /**
     * Parsed once at class load, so every caller sees the same value.
     */
    private static final int majorJavaVersion = parseMajorJavaVersion();

    /**
     * يحل رقم الإصدار الرئيسي من خاصية النظام java.version
     * مثلًا:
     * - "1.8.0_181" -> 8
     * - "9.0.1" -> 9
     * @return الإصدار الرئيسي
     */
    private static int parseMajorJavaVersion() {
        String version = System.getProperty("java.version");
        // Splits on dots, underscores and hyphens. "1.8.0_181" gives [1, 8, 0, 181], so the old
        // 1.x scheme maps to 8, and "21-ea" gives [21, ea].
        String[] parts = version.split("[._-]");
        int major = Integer.parseInt(parts[0]);
        if (major == 1 && parts.length > 1) {
            return Integer.parseInt(parts[1]);
        }
        return major;
    }

    /**
     * يعيد الإصدار الرئيسي للجافا المستخدم
     */
    public static int getMajorJavaVersion() {
        return majorJavaVersion;
    }

    /**
     * يتحقق هل الإصدار الحالي هو Java 9 أو أحدث
     * @return true لو الإصدار >= 9
     */
    public static boolean isJava9OrLater() {
        return majorJavaVersion >= 9;
    }
}
