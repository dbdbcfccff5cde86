/*
 * Lets the user jump the tafsir list to the start of any surah. A tap looks up the first aya of
 * the chosen surah, selects its row in the shared list, rewrites both header labels, sets
 * headerOffset and finishes, returning to TafsirActivity.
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

import com.pellemex.app.R;

import app.adapter.TafsirSowarAdapter;
import app.quran.core.database.Database;
import app.quran.utils.QuranHelper;

import java.util.HashMap;

public class TafsirSowarActivity extends Activity {

    public ListView sowarListView;
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.activity_tafsir_sowar);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sowarListView=findViewById(R.id.tafseerSoar_listView);
        // The list has one row per surah, QuranHelper.surahCount in all.
        sowarListView.setAdapter(new TafsirSowarAdapter(this,R.layout.item_tafsir_sowar,R.id.tafseerSoar_textView_id,new String[QuranHelper.surahCount]));
        sowarListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                    // Position 0 is surah 1, so tapping position 1 picks surah 2.
                    String sowarID=String.valueOf(1+position);
                    // Fetches the first aya's global id, which gives the list row, and the surah
                    // name for the header.
                    String ayaQuery="select id, sora_name from ayati where sora="+sowarID+" and aya=1";
                    HashMap<String,String> ayaRow= Database.queryRow(ayaQuery);
                    QuranHelper.surahHeaderView.setText("\u0633\u0648\u0631\u0629 "+ayaRow.get("sora_name"));
                    QuranHelper.ayaHeaderView.setText("\u0622\u064a\u0629 1");
                    // A global id of 8 selects list row 7.
                    QuranHelper.tafsirListView.setSelection(QuranHelper.parseIntSafe(ayaRow.get("id")) -1);
                    // Only surah 1 starts at the top row of the list, so it alone keeps offset 0.
                    if (position==0)QuranHelper.headerOffset=0;
                    else QuranHelper.headerOffset=1;
                    TafsirSowarActivity.this.finish();
                }});
    }
}
