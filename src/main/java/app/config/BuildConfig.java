package app.config;

/**
 * ملف إعدادات التطبيق
 * يحتوي على معلومات مثل حالة وضع التصحيح (DEBUG)، معرف الحزمة (APPLICATION_ID)، نوع البناء (BUILD_TYPE)،
 * وإصدار التطبيق (VERSION_CODE و VERSION_NAME)
 */
public final class BuildConfig {
  // يحدد ما إذا كان التطبيق في وضع التصحيح (true) أو وضع الإنتاج (false)
  public static final boolean DEBUG = false;
  
  // معرف الحزمة للتطبيق
  public static final String APPLICATION_ID = "com.pellemex.app";
  
  // نوع البناء للتطبيق، مثل "debug" أو "release"
  public static final String BUILD_TYPE = "release";
  
  // رمز الإصدار الرقمي للتطبيق
  public static final int VERSION_CODE = 1;
  
  // اسم الإصدار للتطبيق
  public static final String VERSION_NAME = "2.0";
}
