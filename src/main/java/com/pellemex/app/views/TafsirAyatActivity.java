/*
 * Lets the user jump the tafsir list to an aya within the surah currently shown at the top of that
 * list. It reads that surah through QuranHelper's shared list and offset, builds one row per aya,
 * and on a tap scrolls the shared list, rewrites both header labels, sets headerOffset and closes
 * itself.
 */
package com.pellemex.app.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pellemex.app.R;

import app.adapter.TafsirAyahAdapter;
import app.quran.core.database.Database;
import app.quran.utils.QuranHelper;

import java.util.HashMap;

public class TafsirAyatActivity extends Activity {

    public TextView titleView;
    public ListView ayatListView;
    public HashMap<String,String>sowarRecord,ayaRecord;
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.activity_tafseer_ayat);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Uses the same id formula as TafsirActivity's header lookup, so the picker opens on the
        // surah the header names.
        String sqlQuery="select * from ayati where id="+(1+QuranHelper.tafsirListView.getFirstVisiblePosition()+QuranHelper.headerOffset);
        ayaRecord=Database.queryRow(sqlQuery);
        sqlQuery="select * from sowar where id="+QuranHelper.parseIntSafe(ayaRecord.get("sora"));
        sowarRecord=Database.queryRow(sqlQuery);
        titleView=findViewById(R.id.tafseerAyat_textView_title);
        titleView.setText("\u0633\u0648\u0631\u0629 "+sowarRecord.get("name"));
        ayatListView=findViewById(R.id.tafseerAyat_listView);
        // The array length is the surah's "ayat" column, so a surah of 7 ayas gives 7 rows.
        ayatListView.setAdapter(new TafsirAyahAdapter(this,R.layout.item_tafsir_ayat,R.id.tafseerAyat_textView_id,new String[QuranHelper.parseIntSafe(sowarRecord.get("ayat"))]));
        ayatListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                    String sowarID=sowarRecord.get("id");
                    // Positions count from 0 and aya numbers from 1, so tapping position 4 asks
                    // for aya 5.
                    String ayaQuery="select id from ayati where sora="+sowarID+" and aya="+(1+position);
                    HashMap<String,String> ayaRow= Database.queryRow(ayaQuery);
                    QuranHelper.surahHeaderView.setText("\u0633\u0648\u0631\u0629 "+sowarRecord.get("name"));
                    QuranHelper.ayaHeaderView.setText("\u0627\u0644\u0622\u064a\u0629 "+(position+1));
                    QuranHelper.tafsirListView.setSelection(QuranHelper.parseIntSafe(ayaRow.get("id")) -1);
                    // Only the very first row of the list (surah 1, aya 1) keeps offset 0. Every
                    // other target sets 1, which the header lookups add to the first visible
                    // position.
                    if (position==0&&QuranHelper.parseIntSafe(sowarRecord.get("id"))==1)QuranHelper.headerOffset=0;
                    else QuranHelper.headerOffset=1;
                    TafsirAyatActivity.this.finish();
                }});
    }
}
