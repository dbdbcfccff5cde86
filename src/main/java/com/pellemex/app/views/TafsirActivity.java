/*
 * Shows a scrolling tafsir list with one row per aya, an adaptive banner ad beneath it, and two
 * header labels naming the surah and aya at the top of the list. onCreate publishes the list, the
 * header views and this activity through QuranHelper's static fields, so TafsirSowarActivity and
 * TafsirAyatActivity can read and move them; both pickers need this onCreate to have run first.
 * The list opens at the first aya of the page the viewer last showed. The scroll listener then
 * looks up the header from the first visible row plus QuranHelper.headerOffset, which the pickers
 * set and any scroll-state change resets to 0.
 */
package com.pellemex.app.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pellemex.app.R;

import app.adapter.TafsirAdapter;
import app.quran.core.database.Database;
import app.quran.utils.QuranHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class TafsirActivity extends Activity {

    /**
     * Its length sets the list's row count, and row position p stands for the ayati row with id
     * p+1. It is passed to the adapter without being filled in here.
     */
    public String[] ayatTexts= new String[6236];
    public RelativeLayout soraLayout,ayaLayout;
    public AdView adView;
    private FrameLayout adContainer;
    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive banner that
     * wide in the current orientation. For example, 1080 px at density 2.75 gives 392.7, which is
     * truncated to 392 dp.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        int adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tafsir);
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(adView);
        // Kept hidden until the listener's onAdLoaded shows it; onAdFailedToLoad and onAdOpened
        // hide it again.
        adView.setVisibility(View.GONE);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        AdSize adSize = computeAdSize();

        // The size is set before loadAd, as AdView requires a size before it loads.
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                   adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }
                @Override
                public void onAdOpened() {
                     adView.setVisibility(View.GONE);

                }
            });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These statics are the only link the two picker activities have to this screen's list and
        // headers.
        QuranHelper.activity=this;
        QuranHelper.appContext=this;
        QuranHelper.surahHeaderView=findViewById(R.id.tafseer_textView_sora);
        QuranHelper.ayaHeaderView=findViewById(R.id.tafseer_textView_aya);
        soraLayout=findViewById(R.id.tafseer_relativeLayout_sora);
        soraLayout.setOnClickListener(new OnClickListener(){
                public void onClick(View v){
                    startActivity(new Intent(getApplicationContext(), TafsirSowarActivity.class));
                }});
        ayaLayout=findViewById(R.id.tafseer_relativeLayout_aya);
        ayaLayout.setOnClickListener(new OnClickListener(){
                public void onClick(View v){
                    startActivity(new Intent(getApplicationContext(), TafsirAyatActivity.class));
                }});
        QuranHelper.tafsirListView=findViewById(R.id.tafseer_listView);
        QuranHelper.tafsirListView.setAdapter(new TafsirAdapter(this,R.layout.item_tafsir,R.id.listTafseer_textView_id,ayatTexts));
        // Maps the viewer's page counter onto the ayati page column, counting down from
        // QuranHelper.pageCount.
        int mushafPage=QuranHelper.pageCount-QuranActivity.currentPage-1;
        // Ordering by id puts the page's first aya first.
        String sqlQuery="select id from ayati where page="+mushafPage+" order by id";
        int ayaID=QuranHelper.parseIntSafe(Database.queryValue(sqlQuery));
        // Ids start at 1 and list positions at 0, so id 57 selects row 56.
        QuranHelper.tafsirListView.setSelection(ayaID-1);
        // headerOffset is added to the first visible position in the header lookup below: with
        // first visible position 9, offset 0 reads id 10 and offset 1 reads id 11. The list is not
        // measured yet, so the selected row lands at its very top with no row above it: offset 0.
        QuranHelper.headerOffset=0;
        QuranHelper.tafsirListView.setOnScrollListener(new AbsListView.OnScrollListener(){

                public void onScrollStateChanged(AbsListView view,int scrollState){

                    // Once the user starts scrolling, the offset set by a picker no longer
                    // applies, and the header follows the first visible row itself.
                    QuranHelper.headerOffset=0;
                }

                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
                {
                    // Runs on every scroll callback. With first visible position 0 and offset 0
                    // this reads the row with id 1.
                    HashMap<String, String> rec = Database.queryRow("select sora, sora_name, aya from ayati where id="+(1+QuranHelper.tafsirListView.getFirstVisiblePosition()+QuranHelper.headerOffset));
                    QuranHelper.surahHeaderView.setText("\u0633\u0648\u0631\u0629 "+rec.get("sora_name"));
                    QuranHelper.ayaHeaderView.setText("\u0627\u0644\u0622\u064a\u0629 "+rec.get("aya"));
                }});

    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
