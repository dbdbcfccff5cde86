package com.pellemex.app;

import android.app.Application;

import app.quran.core.database.Database;
import app.quran.pellemex.model.Surah;
import app.quran.utils.QuranHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives QuranHelper its context and loads the surah list and the hizb labels for the main screen.
 */
public class ApplicationClass extends Application {

    public static ArrayList<Surah> surahs = new ArrayList<>();
    /**
     * For each of the 60 hizbs, the surah on its first page.
     */
    public static String[] hizbLabels = new String[60];

    @Override
    public void onCreate() {
        super.onCreate();
        QuranHelper.setContext(this);
        surahs = new ArrayList<>();
        for (HashMap<String, String> row : Database.query("select id, name, name_latin, ayat, type from sowar order by id")) {
            surahs.add(new Surah(row.get("id"), row.get("name"), row.get("name_latin"), row.get("ayat"), row.get("type")));
        }
        for (int i = 0; i < hizbLabels.length; i++) {
            hizbLabels[i] = QuranHelper.getSurahName(QuranHelper.mapIndexToPage(i));
        }
    }
}
