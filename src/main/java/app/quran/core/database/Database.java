/*
 * Copies a SQLite database from the app's assets on first use, keeps one process-wide handle to
 * it, and turns raw SQL results into text. Every public query goes through open(), which is
 * synchronized, so the copy and the open happen at most once even when several threads ask at the
 * same time. query reads all rows into maps and queryRow builds on it, while queryValue reads its
 * own cursor. Callers pass complete SQL strings, with no bind arguments.
 */
package app.quran.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.quran.utils.QuranHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Quran database shipped in assets (tables ayati and sowar). It is copied once to the app's
 * database path and opened read-only. Every query gives null where no row matches.
 */
public class Database {

    private static final String NAME = "quran.db";
    /**
     * Null until the first open(); after that the same handle is returned and is not closed here.
     */
    private static SQLiteDatabase database;

    private static synchronized SQLiteDatabase open() {
        if (database == null) {
            Context context = QuranHelper.getAppContext();
            File file = context.getDatabasePath(NAME);
            // The copy runs only when no file is on disk, so an existing file is opened without
            // being compared to the asset.
            if (!file.exists()) {
                // On a fresh install the databases folder may not exist yet, and FileOutputStream
                // would fail without it.
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(NAME);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    // Removing the partial file lets the next call retry the copy instead of
                    // finding a file and opening a truncated database.
                    file.delete();
                    throw new IllegalStateException("Cannot copy the database " + NAME, e);
                }
            }
            database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return database;
    }

    /**
     * All rows, each a map from column name to its text.
     */
    public static ArrayList<HashMap<String, String>> query(String sql) {
        // Try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor cursor = open().rawQuery(sql, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ArrayList<HashMap<String, String>> rows = new ArrayList<>();
            do {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read as text, so a numeric id 3 arrives as "3" and an SQL
                    // NULL as null. Two selected columns with the same name keep only the later
                    // value.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            } while (cursor.moveToNext());
            return rows;
        }
    }

    /**
     * The first row.
     */
    public static HashMap<String, String> queryRow(String sql) {
        ArrayList<HashMap<String, String>> rows = query(sql);
        // query never returns an empty list, so get(0) always has a row here.
        return rows == null ? null : rows.get(0);
    }

    /**
     * The first column of the first row.
     */
    public static String queryValue(String sql) {
        try (Cursor cursor = open().rawQuery(sql, null)) {
            // A first column holding SQL NULL also gives null, the same result as no row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
