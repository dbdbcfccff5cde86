/*
 * Shows the pages in one of two layouts, chosen by orientation: a list of page images in landscape
 * and a ViewPager in portrait. Both paths keep the static currentPage index in step, save it to
 * Preferences and QuranHelper.lastPage, and refresh the hizb, sura and page-number labels, the
 * bookmark marker and QuranHelper's sajda and hizb notices. A menu opens search, tafsir,
 * brightness and bookmark actions. Search and tafsir are started for a result, and
 * onActivityResult moves to the chosen page. Back hides an open menu first; otherwise it returns
 * currentPage to MainActivity with result code 10.
 */
package com.pellemex.app.views;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;
import com.pellemex.app.R;
import app.adapter.PageImageAdapter;
import app.adapter.QuranPagerAdapter;
import com.pellemex.app.utils.Preferences;
import app.quran.utils.QuranHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Reader screen. currentPage holds a page index, not a page number. The number shown is
 * QuranHelper.pageCount - currentPage, and in landscape the list row is one less than that. For
 * example, with pageCount at 605 and currentPage at 600, page 5 is shown and row 4 is selected.
 */
public class QuranActivity extends AppCompatActivity {


    private static final String connectionStringKey = "conString";
    /**
     * Seek bar progress from 0 to 10. The black overlay's alpha is 24 * (10 - level), so 10 gives
     * alpha 0 (no dimming) and 0 gives 240.
     */
    public static int brightnessLevel = 10;
    /**
     * These views are static, so they are reachable through the class; each onCreate reassigns
     * them to the views of the screen being created.
     */
    public static LinearLayout menuLayout;

    /**
     * Both start values are overwritten in onCreate, from preferences and from
     * QuranHelper.lastPage.
     */
    public static int bookmarkPage = 521;
    public static int currentPage = QuranHelper.firstSurahPage;
    public static RelativeLayout descriptionLayout;
    public static RelativeLayout bookmarkLayout;
    public static RelativeLayout brightnessLayout;
    public ListView pagesListView;
    public ImageView backgroundImage;
    public ViewPager viewPager;
    public SeekBar brightnessSeekBar;
    public TextView juzTextView;
    public TextView suraTextView;
    public TextView pageNumTextView;
    public boolean adShown;
    public ArrayList<String> suraNames;
    public ArrayList<String> hizbNames;
    public ConsentForm consentForm;
    private int resultPage = 0;
    private FrameLayout frameLayout;
    private InterstitialAd interstitialAd;
    private Dialog brightnessDialog;

    /**
     * Static entry point used by the AdListener in showInterstitialThenNotify, so a new ad is
     * requested once a shown one is closed.
     */
    public static void reloadAd(QuranActivity quranActivity) {
        quranActivity.loadAd();
    }

    /**
     * A new request is made only when neither isLoading() nor isLoaded() returns true.
     * interstitialAd must already exist; it is created near the end of onCreate.
     */
    private void loadAd() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The menu and the description bar always share one visibility, driven by the menu's. GONE
     * becomes VISIBLE, and any other state, including INVISIBLE, becomes GONE.
     */
    public void toggleMenu() {
        int visibility = View.GONE;
        if (menuLayout.getVisibility() == View.GONE)
            visibility = View.VISIBLE;
        menuLayout.setVisibility(visibility);
        descriptionLayout.setVisibility(visibility);
    }

    /**
     * Hands back the page index, not the page number, under "pos" with result code 10, then closes
     * this screen.
     */
    public void returnToMain() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.putExtra("pos", currentPage);
        setResult(10, i);
        finish();
    }

    /**
     * When no ad is shown, loadAd is tried instead; it does nothing while an ad is loading or
     * already loaded. The listener is set again on every call and replaces the earlier one.
     */
    public void showInterstitialThenNotify() {
        // The interstitial is shown at most once a minute
        if (interstitialAd != null && interstitialAd.isLoaded() &&
                ((System.currentTimeMillis() - QuranHelper.getPrefLong(this, "time")) >= 60000)) {
            // The time is saved before show(), so a second call within 60000 ms takes the loadAd
            // branch even if another ad is ready.
            QuranHelper.savePrefLong(this, "time", System.currentTimeMillis());
            interstitialAd.show();
        } else {
            loadAd();
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                reloadAd(QuranActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchActivity sets code 100, with resultPage equal to the chosen row's page value plus
        // one.
        if (resultCode == 100) {
            Bundle extras = data.getExtras();
            resultPage = extras.getInt("resultPage");
            // Landscape selects row resultPage - 1 and sets the index to pageCount - resultPage -
            // 1, or to pageCount - resultPage when that row is already first. Portrait goes to
            // item pageCount - resultPage. With resultPage 11, row 10 is selected.
            if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {

                // Example with pageCount 605 and resultPage 11: if row 10 is already first,
                // unchanged is 1 and currentPage becomes 594, the index of row 10. Otherwise it
                // becomes 593, and the scroll listener then labels page 605 - 593 - 1 = 11 and
                // resets the index to 594.
                int unchanged = pagesListView.getFirstVisiblePosition() == resultPage - 1 ? 1 : 0;
                pagesListView.setSelection(resultPage - 1);
                // Set here by hand, because the scroll listener updates currentPage only when the
                // first visible row changes. Its backward branch labels currentPage + 1, hence the
                // one less when the row changes.
                currentPage = QuranHelper.pageCount - resultPage - 1 + unchanged;

            } else
                viewPager.setCurrentItem(QuranHelper.pageCount - resultPage);
        }
    }

    /**
     * The order of steps matters. QuranHelper gets this context and activity before any notice is
     * shown. currentPage is read from QuranHelper.lastPage before any label or list row uses it.
     * interstitialAd is created before loadAd and before any click handler can call
     * showInterstitialThenNotify.
     */
    @SuppressWarnings("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran);
        Preferences preferences = new Preferences(getApplicationContext());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QuranHelper.appContext = this;
        QuranHelper.recycleBitmap();


        QuranHelper.setActivity(this);

        menuLayout = findViewById(R.id.menu_linearLayout);
        descriptionLayout = findViewById(R.id.description_relativeLayout);

        juzTextView = findViewById(R.id.description_textView_juz);
        suraTextView = findViewById(R.id.description_textView_sura);
        pageNumTextView = findViewById(R.id.description_textView_pageNum);

        brightnessLayout = findViewById(R.id.brightness);
        bookmarkLayout = findViewById(R.id.bookmark);

        final Dialog dialog = new Dialog(this);
        brightnessDialog = dialog;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.activity_brightness, findViewById(R.id.bright));

        // A transparent background and no dim-behind flag keep the page visible behind the dialog,
        // so the overlay's change can be seen while dragging.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(dialogView);
        brightnessSeekBar = dialog.findViewById(R.id.brightness_seekBar);


        currentPage = QuranHelper.lastPage;
        brightnessLevel = preferences.getBrightness();
        bookmarkPage = preferences.getBookmarkPage();
        // A maximum of 10 matches the 24 * (10 - level) scale, so alpha stays between 0 and 240.
        brightnessSeekBar.setMax(10);
        brightnessSeekBar.setProgress(brightnessLevel);
        brightnessLayout.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        brightnessLayout.getBackground().setAlpha(24 * (10 - brightnessLevel));

        // The listener is registered after setProgress, so the initial progress does not fire
        // onProgressChanged; the overlay alpha is set directly just above.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            // Runs on every step, whether from the user or not, and updates the overlay and the
            // static level at once.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightnessLayout.getBackground().setAlpha(24 * (10 - progress));
                Log.i("", "PROGRSS = " + progress);
                brightnessLevel = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The level is written to preferences only when a drag ends, not on each step.
            public void onStopTrackingTouch(SeekBar seekBar) {
                new Preferences(getApplicationContext()).setBrightness(brightnessLevel);
            }
        });

        Display display = getWindowManager().getDefaultDisplay();

        QuranHelper.screenWidth = display.getWidth();
        QuranHelper.screenHeight = display.getHeight();

        if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
            pagesListView = findViewById(R.id.pagesListView);
            pagesListView.setAdapter(new PageImageAdapter());
            // List rows run opposite to the index: row = pageCount - currentPage - 1, while the
            // labels use the page number pageCount - currentPage.
            pagesListView.setSelection(QuranHelper.pageCount - currentPage - 1);
            juzTextView.setText(QuranHelper.getHizbName(QuranHelper.pageCount - currentPage));
            pageNumTextView.setText(String.valueOf(QuranHelper.pageCount - currentPage));
            suraTextView.setText(QuranHelper.getSurahName(QuranHelper.pageCount - currentPage));
            QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage);
            QuranHelper.showQuarterHizbToast(QuranHelper.pageCount - currentPage);
            QuranHelper.showThreeQuarterHizbToast(QuranHelper.pageCount - currentPage);
            QuranHelper.showHalfHizbToast(QuranHelper.pageCount - currentPage);
            QuranHelper.showHizbToast(QuranHelper.pageCount - currentPage);
            QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage);
            if (bookmarkPage == QuranActivity.currentPage)
                bookmarkLayout.setVisibility(View.VISIBLE);
            else
                bookmarkLayout.setVisibility(View.GONE);
            pagesListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                // Starts at -1, so the first onScroll call, with a first visible row of 0 or more,
                // takes the forward branch and fills the labels.
                int previousFirstVisible = -1;

                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                     int totalItemCount) {
                    // Forward: currentPage is recomputed first, then the labels read it. The new
                    // index is also saved to preferences and QuranHelper.lastPage.
                    if (previousFirstVisible < firstVisibleItem) {
                        currentPage = QuranHelper.pageCount - 1 - firstVisibleItem;
                        new Preferences(getApplicationContext()).setCurrentPage(currentPage);
                        QuranHelper.lastPage = currentPage;

                        if (bookmarkPage == QuranActivity.currentPage)
                            bookmarkLayout.setVisibility(View.VISIBLE);
                        else
                            bookmarkLayout.setVisibility(View.GONE);
                        juzTextView.setText(QuranHelper.getHizbName(QuranHelper.pageCount - currentPage));
                        pageNumTextView.setText(String.valueOf(QuranHelper.pageCount - currentPage));
                        suraTextView.setText(QuranHelper.getSurahName(QuranHelper.pageCount - currentPage));
                        QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage);
                        QuranHelper.showQuarterHizbToast(QuranHelper.pageCount - currentPage);
                        QuranHelper.showThreeQuarterHizbToast(QuranHelper.pageCount - currentPage);
                        QuranHelper.showHalfHizbToast(QuranHelper.pageCount - currentPage);
                        QuranHelper.showHizbToast(QuranHelper.pageCount - currentPage);
                        QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage);
                    }
                    // Backward: the labels are written from the old index minus one page number
                    // before currentPage is updated. With pageCount 605, an old index of 594 (page
                    // 11) and a scroll back to row 9, page 10 is labeled and the index becomes
                    // 595.
                    if (previousFirstVisible > firstVisibleItem) {
                        // currentPage + 1 is the index whose page number pageCount - currentPage -
                        // 1 is being labeled.
                        if (bookmarkPage == QuranActivity.currentPage + 1)
                            bookmarkLayout.setVisibility(View.VISIBLE);
                        else
                            bookmarkLayout.setVisibility(View.GONE);
                        juzTextView.setText(QuranHelper.getHizbName(QuranHelper.pageCount - currentPage - 1));
                        pageNumTextView.setText(String.valueOf(QuranHelper.pageCount - currentPage - 1));
                        suraTextView.setText(QuranHelper.getSurahName(QuranHelper.pageCount - currentPage - 1));
                        QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage - 1);
                        QuranHelper.showQuarterHizbToast(QuranHelper.pageCount - currentPage - 1);
                        QuranHelper.showThreeQuarterHizbToast(QuranHelper.pageCount - currentPage - 1);
                        QuranHelper.showHalfHizbToast(QuranHelper.pageCount - currentPage - 1);
                        QuranHelper.showHizbToast(QuranHelper.pageCount - currentPage - 1);
                        QuranHelper.showSajdaNotice(QuranHelper.pageCount - currentPage - 1);
                        currentPage = QuranHelper.pageCount - 1 - firstVisibleItem;
                        new Preferences(getApplicationContext()).setCurrentPage(currentPage);
                        QuranHelper.lastPage = currentPage;
                    }
                    // Saved so the next call can tell the direction. A scroll that leaves the same
                    // row first runs neither branch.
                    previousFirstVisible = firstVisibleItem;

                }
            });
        } else {

            if (bookmarkPage == currentPage)
                bookmarkLayout.setVisibility(View.VISIBLE);
            else
                bookmarkLayout.setVisibility(View.GONE);
            // val is the page number shown, worked out from the index in the same way as in
            // landscape.
            int val = QuranHelper.pageCount - currentPage;

            juzTextView.setText(QuranHelper.getHizbName(val));
            pageNumTextView.setText(String.valueOf(val));
            suraTextView.setText(QuranHelper.getSurahName(val));

            viewPager = findViewById(R.id.view_pager);
            viewPager.setAdapter(new QuranPagerAdapter(getSupportFragmentManager()));
            viewPager.setPageMargin(5);
            // The pager item is the index itself, with no reversal, unlike the landscape rows.
            viewPager.setCurrentItem(currentPage);
            PageChangeListener pageChangeListener = new PageChangeListener();
            viewPager.setOnPageChangeListener(pageChangeListener);
            // Read back from the pager, so currentPage matches the item the pager actually shows.
            currentPage = viewPager.getCurrentItem();
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        loadAd();


        LinearLayout search = findViewById(R.id.menu_linearLayout_search);
        LinearLayout tafsir = findViewById(R.id.menu_linearLayout_tafsir);
        LinearLayout goToBookmark = findViewById(R.id.menu_linearLayout_go_bookmark);
        LinearLayout addBookmark = findViewById(R.id.menu_add_bookmark);
        LinearLayout brightness = findViewById(R.id.menu_linearLayout_brightness);

        addBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bookmark stores the index, not the page number, and is saved at once.
                // toggleMenu then closes the open menu.
                bookmarkPage = currentPage;
                bookmarkLayout.setVisibility(View.VISIBLE);
                new Preferences(getApplicationContext()).setBookmarkPage(bookmarkPage);
                toggleMenu();
            }
        });


        goToBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Landscape turns the bookmark index into a list row. Portrait uses it directly as
                // the pager item. As after a search, the index is one less unless the row is
                // already first, when no scroll branch runs.
                if (getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE) {
                    // Example with pageCount 605 and bookmarkPage 500: row 104 is selected.
                    // currentPage becomes 499, or 500 if row 104 was already first.
                    int unchanged = pagesListView.getFirstVisiblePosition() == QuranHelper.pageCount - bookmarkPage - 1 ? 1 : 0;
                    pagesListView.setSelection(QuranHelper.pageCount - bookmarkPage - 1);
                    currentPage = bookmarkPage - 1 + unchanged;
                    // Forced visible because the screen is landing on the bookmarked page.
                    bookmarkLayout.setVisibility(View.VISIBLE);
                } else
                    viewPager.setCurrentItem(bookmarkPage);
                toggleMenu();
                showInterstitialThenNotify();

            }
        });
        suraNames = new ArrayList<>();
        // One empty entry per sura and per hizb (60).
        for (int j = 0; j < QuranHelper.surahCount; j++)
            suraNames.add("");
        hizbNames = new ArrayList<>();
        for (int j = 0; j < 60; j++)
            hizbNames.add("");

        brightness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dialog as brightnessDialog, which onDestroy dismisses.
                dialog.show();
                toggleMenu();

            }
        });

        tafsir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), TafsirActivity.class);
                // onActivityResult checks only the result code, not this request code of 100.
                startActivityForResult(i, 100);
                toggleMenu();
                showInterstitialThenNotify();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), SearchActivity.class);
                startActivityForResult(i, 100);
                toggleMenu();
                showInterstitialThenNotify();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A brightness dialog still showing would outlive this window.
        brightnessDialog.dismiss();
        if (backgroundImage != null) {
            backgroundImage.setImageDrawable(null);

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, because the method returns true, so the default handling
        // never runs. An open menu is only hidden.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (menuLayout.getVisibility() == View.VISIBLE) {
                menuLayout.setVisibility(View.GONE);
                descriptionLayout.setVisibility(View.GONE);
            } else {
                returnToMain();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Portrait counterpart of the landscape scroll listener. The selected position is taken as the
     * index itself.
     */
    public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        private PageChangeListener() {
        }

        @Override
        public void onPageSelected(int i) {

            // currentPage is set before the labels read it, and it is saved to preferences and
            // QuranHelper.lastPage on every selection.
            currentPage = i;
            new Preferences(getApplicationContext()).setCurrentPage(currentPage);
            QuranHelper.lastPage = currentPage;
            Log.i("TAG", "activity_bookmark selected " + QuranActivity.currentPage);
            if (bookmarkPage == QuranActivity.currentPage)
                bookmarkLayout.setVisibility(View.VISIBLE);
            else
                bookmarkLayout.setVisibility(View.GONE);
            // Item 0 shows page number pageCount, and item pageCount - 1 shows page 1.
            int val = QuranHelper.pageCount - currentPage;
            QuranHelper.showSajdaNotice(val);
            QuranHelper.showQuarterHizbToast(val);
            QuranHelper.showThreeQuarterHizbToast(val);
            QuranHelper.showHalfHizbToast(val);
            QuranHelper.showHizbToast(val);
            QuranHelper.showSajdaNotice(val);
            juzTextView.setText(QuranHelper.getHizbName(val));
            pageNumTextView.setText("" + val);
            suraTextView.setText(QuranHelper.getSurahName(val));

        }

    }
}
