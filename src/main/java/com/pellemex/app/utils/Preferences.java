package com.pellemex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.quran.utils.QuranHelper;

/**
 * The saved settings of the main screen and the reader.
 */
public class Preferences {

    private static final String CURRENT_PAGE = "currentPage";
    private static final String LAST_SURA = "lastSura";
    private static final String BOOKMARK_PAGE = "bookmarkPage";
    private static final String BRIGHTNESS = "brightness";
    private static final String CONSENT_REQUIRED = "consentRequired";

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The page index last read, as the reader saves it; the first surah before any.
     */
    public int getLastPage() {
        return prefs.getInt(CURRENT_PAGE, QuranHelper.firstSurahPage);
    }

    public void setCurrentPage(int page) {
        prefs.edit().putInt(CURRENT_PAGE, page).apply();
    }

    public int getLastSura() {
        return prefs.getInt(LAST_SURA, 0);
    }

    /**
     * The bookmarked page index; before any, the reader's own starting value.
     */
    public int getBookmarkPage() {
        return prefs.getInt(BOOKMARK_PAGE, 521);
    }

    public void setBookmarkPage(int page) {
        prefs.edit().putInt(BOOKMARK_PAGE, page).apply();
    }

    /**
     * From 0 to 10; 10, full brightness, before any.
     */
    public int getBrightness() {
        return prefs.getInt(BRIGHTNESS, 10);
    }

    public void setBrightness(int level) {
        prefs.edit().putInt(BRIGHTNESS, level).apply();
    }

    public boolean isConsentRequired() {
        return prefs.getBoolean(CONSENT_REQUIRED, true);
    }

    public void setConsentRequired(boolean required) {
        prefs.edit().putBoolean(CONSENT_REQUIRED, required).apply();
    }
}
