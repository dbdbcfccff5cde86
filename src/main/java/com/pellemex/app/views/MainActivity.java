/*
 * Runs the app's main screen: a tabbed pager, a right-side sliding drawer menu, a card that opens
 * QuranActivity at the last read position, banner and interstitial ads, and an ad consent form.
 * onCreate wires these up in order: toolbar and drawer, then a menu adapter whose clicks come back
 * to onMenuItemClick, then the pager, then the consent form when a stored flag asks for it. It
 * then reads the last read page and sura from Preferences into static fields here and in
 * QuranHelper, and finally loads the ads. The reading screen's result comes back through
 * onActivityResult, which refreshes the same page label and message that onCreate fills. The back
 * key is routed into an exit confirmation dialog.
 */
package com.pellemex.app.views;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.tabs.TabLayout;

import com.pellemex.app.R;
import app.adapter.SectionsPagerAdapter;
import com.pellemex.app.fragment.ScreenFragments;
import com.pellemex.app.menu.MenuAdapter;
import com.pellemex.app.menu.MenuEntry;
import com.pellemex.app.menu.MenuItemClickListener;
import com.pellemex.app.menu.MenuSpacer;
import com.pellemex.app.menu.MenuTitleItem;
import app.quran.utils.QuranHelper;
import com.pellemex.app.utils.Preferences;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements MenuItemClickListener {

    /**
     * Drawer that wraps the activity content; onMenuItemClick closes it after every item click.
     */
    private SlidingRootNav drawer;
    /**
     * Parallel to screenIcons: both are indexed by the menu position constants below, so each
     * array needs an entry at EXIT_ITEM, index 5.
     */
    private String[] screenTitles;
    private Drawable[] screenIcons;
    public AdView bannerAd;
    private InterstitialAd interstitialAd;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Last read page and sura from Preferences, copied into QuranHelper's static fields in
     * onCreate so both classes hold the same values.
     */
    public static int lastPage;
    public static int lastSura;
    public TextView remainingPagesText;
    public TextView pageNumberText;
    public LinearLayout lastPageLayout;
    private FrameLayout adContainer;
    public ConsentForm consentForm;
    /**
     * Mirrors the stored consent flag as read in onCreate; it is not updated when the form later
     * clears the preference.
     */
    public boolean consentRequired;

    private static final int ABOUT_ITEM = 0;
    private static final int RATE_ITEM = ABOUT_ITEM + 1;
    private static final int SHARE_ITEM = RATE_ITEM + 1;
    private static final int DEVELOPER_ITEM = SHARE_ITEM + 1;
    /**
     * The +2 skips adapter position 4, which the MenuSpacer takes in onCreate, so EXIT_ITEM equals
     * 5, the exit row's real adapter position, and the click position can be compared with it
     * directly.
     */
    private static final int EXIT_ITEM = DEVELOPER_ITEM + 2;

    @ColorInt
    private int resolveColor(@ColorRes int resId) {
        return ContextCompat.getColor(this, resId);
    }

    /**
     * Builds a drawer row from the icon and title at the same index, with primary-colour tints for
     * the selected state and darker or text colours otherwise.
     */
    private MenuEntry buildScreenItem(int index) {
        return new MenuTitleItem(screenIcons[index], screenTitles[index])
                .withIconTint(resolveColor(R.color.colorPrimaryDark))
                .withTextTint(resolveColor(R.color.textColorPrimary))
                .withSelectedIconTint(resolveColor(R.color.colorPrimary))
                .withSelectedTextTint(resolveColor(R.color.colorPrimary));
    }

    /**
     * Both the drawer's exit row and the back key go through here.
     */
    private void confirmExit() {
        showExitDialog();
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * for example, 1080 px at density 3.0 gives 360, and the int cast drops any fraction.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Cases 10 to 3 keep the count in the sentence, while 2 and 1 use their own wordings with no
     * digit. Zero returns a message with no count. Any other value, including negatives or counts
     * above 10, goes to the default that splices the number in.
     */
    private String getRemainingPagesMessage(int remainingPages) {
        switch (remainingPages) {
            case 10:
                return "بقي لك 10 صفحات لختم القرآن";
            case 9:
                return "بقي لك 9 صفحات لختم القرآن";
            case 8:
                return "بقي لك 8 صفحات لختم القرآن";
            case 7:
                return "بقي لك 7 صفحات لختم القرآن";
            case 6:
                return "بقي لك 6 صفحات لختم القرآن";
            case 5:
                return "بقي لك 5 صفحات لختم القرآن";
            case 4:
                return "بقي لك 4 صفحات لختم القرآن";
            case 3:
                return "بقي لك 3 صفحات لختم القرآن";
            case 2:
                return "بقي لك صفحتان لختم القرآن";
            case 1:
                return "بقي لك صفحة واحدة لختم القرآن";
            case 0:
                return "تقبل الله ختمتكم";
            default:
                return "بقي لك " + remainingPages + " صفحة لختم القرآن";
        }
    }

    /**
     * The adapter must be set before setupWithViewPager, because the tabs are built from the
     * adapter's pages at that moment.
     */
    private void setupViewPager() {
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SectionsPagerAdapter(this, getSupportFragmentManager()));
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The adaptive size is computed and set before loadAd, since a banner needs its size before
     * its first load.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        AdSize adSize = computeAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Resolves each entry of the typed array to a drawable. An entry with no resource id yields 0
     * and leaves a null slot, so the array always keeps the resource's length and its indices stay
     * aligned with screenTitles.
     */
    private Drawable[] loadScreenIcons() {
        TypedArray icons = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] drawables = new Drawable[icons.length()];
        for (int i = 0; i < icons.length(); i++) {
            int id = icons.getResourceId(i, 0);
            if (id != 0) {
                drawables[i] = ContextCompat.getDrawable(this, id);
            }
        }
        // The TypedArray is returned to the system once the drawables are read; it must not be
        // used after this.
        icons.recycle();
        return drawables;
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    /**
     * Borderless about dialog with a version label and three buttons: one opens the developer's
     * store page, one closes the dialog, and one re-runs the consent flow.
     */
    private void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        // Window features have to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The copied params only take effect once set on the window after show().
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.tv_version)).setText("V : 12.0");
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
            }
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bt_GRPR).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The consent status update uses empty callbacks; its result is not used here.
                ConsentInformation.getInstance(MainActivity.this).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String str) {
                    }
                });
                // If the URL cannot be built, the form builder receives null.
                URL privacyUrl = null;
                try {
                    privacyUrl = new URL("https://privacy.example/p/blog-page_81.html");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The form is shown from onConsentFormLoaded once load() finishes, so the about
                // dialog is dismissed right after load() without waiting. Unlike the form built in
                // onCreate, closing this one does not touch the stored consent flag.
                consentForm = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                        .withListener(new ConsentFormListener() {
                            @Override
                            public void onConsentFormLoaded() {
                                consentForm.show();
                            }

                            @Override
                            public void onConsentFormError(String str) {

                            }

                            @Override
                            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                            }

                            @Override
                            public void onConsentFormOpened() {

                            }
                        })
                        .withPersonalizedAdsOption()
                        .withNonPersonalizedAdsOption()
                        .withAdFreeOption()
                        .build();
                consentForm.load();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Blocks back-press and outside-touch cancellation, so the dialog closes only through its two
     * buttons.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit_app);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish() so it is not left attached to a
                // finishing activity.
                dialog.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uses the framework fragment manager, unlike the pager's support manager, and swaps whatever
     * occupies R.id.container for the new fragment.
     */
    private void showFragment(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * The guard means repeated calls never stack requests; a new load starts only when no ad is
     * loading or ready.
     */
    private void loadInterstitialAd() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Exit and About open dialogs, while the other three rows start an outside activity. For
     * example, position 2 wraps a text/plain share intent with the store link in a chooser. Every
     * branch then closes the drawer and replaces the container fragment with one built from the
     * title at that same position.
     */
    @Override
    public void onMenuItemClick(int position) {
        Intent intent;
        if (position == EXIT_ITEM) {
            confirmExit();
        } else if (position == ABOUT_ITEM) {
            showAboutDialog();
        } else {
            if (position == RATE_ITEM) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            } else if (position == SHARE_ITEM) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.msg_share) + " https://play.google.com/store/apps/details?id=" + getPackageName());
                intent = Intent.createChooser(shareIntent, "Share");
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
            }
            startActivity(intent);
        }
        drawer.closeMenu();
        showFragment(ScreenFragments.create(screenTitles[position]));
    }

    public void showInterstitialAd() {
        // Show the interstitial at most once per minute, otherwise keep one loading
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // The timestamp is written before show() is called. An interval of 59,999 ms since
            // the stored value falls through to loadInterstitialAd() instead.
            if (System.currentTimeMillis() - QuranHelper.getPrefLong(this, "time") >= 60000) {
                QuranHelper.savePrefLong(this, "time", System.currentTimeMillis());
                interstitialAd.show();
                return;
            }
        }
        // Reached when no ad is ready or the minute has not passed, so an ad is kept in the
        // pipeline for the next call.
        loadInterstitialAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any child returning result code 10 must put an int "pos"
        // extra in its result data.
        super.onActivityResult(requestCode, resultCode, data);
        // QuranActivity reports the last read position with result code 10
        if (resultCode == 10) {
            // The page label shows totalPages minus pos; for example, pos 3 labels the page as
            // totalPages - 3, and the message below uses case 3.
            pageNumberText.setText("الصفحة رقم " + (QuranHelper.totalPages - data.getExtras().getInt("pos")));
            remainingPagesText.setText(getRemainingPagesMessage(data.getExtras().getInt("pos")));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A static reference to this activity is kept in QuranHelper until onDestroy.
        QuranHelper.activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(resolveColor(R.color.white));
        setSupportActionBar(toolbar);

        // The drawer slides from the right, starts closed, and blocks taps on the content while
        // open; passing savedInstanceState restores its open state after recreation.
        drawer = new SlidingRootNavBuilder(this)
                .withToolbar(toolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withGravity(SlideGravity.RIGHT)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();

        screenIcons = loadScreenIcons();
        screenTitles = loadScreenTitles();

        // The adapter has six positions: four screen items at 0 to 3, a 48-size spacer at 4, and
        // exit at 5. Only the first row starts checked.
        MenuAdapter menuAdapter = new MenuAdapter(Arrays.asList(
                buildScreenItem(ABOUT_ITEM).setChecked(true),
                buildScreenItem(RATE_ITEM),
                buildScreenItem(SHARE_ITEM),
                buildScreenItem(DEVELOPER_ITEM),
                new MenuSpacer(48),
                buildScreenItem(EXIT_ITEM)));

        menuAdapter.setListener(this);

        RecyclerView listView = findViewById(R.id.list);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(menuAdapter);

        setupViewPager();

        // One Preferences instance serves both the consent flag and the last read position below.
        // The consent listener captures it to clear the flag.
        final Preferences settings = new Preferences(this);
        consentRequired = settings.isConsentRequired();
        if (consentRequired) {
            ConsentInformation.getInstance(this)
                    .requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentInfoUpdateListener() {
                        @Override
                        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        }

                        @Override
                        public void onFailedToUpdateConsentInfo(String s) {
                        }
                    });
            URL privacyUrl = null;
            try {
                privacyUrl = new URL("https://privacy.example/p/blog-page_81.html");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            consentForm = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            consentForm.show();
                        }

                        @Override
                        public void onConsentFormError(String str) {

                        }

                        @Override
                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                            // Clearing the flag only on close means a launch where the form errors
                            // or is left unclosed shows it again on the next start.
                            settings.setConsentRequired(false);
                        }

                        @Override
                        public void onConsentFormOpened() {

                        }
                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .withAdFreeOption()
                    .build();
            consentForm.load();
        }
        // lastPage is used as a remaining-page count: the label subtracts it from totalPages, and
        // the message quotes it directly.
        lastPage = settings.getLastPage();
        lastSura = settings.getLastSura();
        QuranHelper.lastPage = lastPage;
        QuranHelper.lastSura = lastSura;
        pageNumberText = findViewById(R.id.page_number);
        remainingPagesText = findViewById(R.id.reste_page);
        lastPageLayout = findViewById(R.id.read_last_page);
        pageNumberText.setText("الصفحة رقم " + (QuranHelper.totalPages - lastPage));
        remainingPagesText.setText(getRemainingPagesMessage(lastPage));
        lastPageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), QuranActivity.class);
                // Request code 10 matches nothing in onActivityResult, which checks only the
                // result code.
                startActivityForResult(intent, 10);
            }
        });

        // The ad unit id has to be set before loadInterstitialAd issues the first request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        loadInterstitialAd();

        adContainer = findViewById(R.id.ad_view_container);
        // The banner is created in code and added to its container before loadBannerAd sets its
        // size and loads it.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.id_banner));
        adContainer.addView(this.bannerAd);
        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another screen may have taken the field since; only this activity's reference is dropped.
        if (QuranHelper.activity == this)
            QuranHelper.activity = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and returning true stops the default back handling, so the app
        // closes only through the exit dialog's button.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return true;
    }
}
