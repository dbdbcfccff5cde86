/*
 * Robolectric tests that start the main screen through the Screens helpers and check its tabs,
 * last-read panel, side menu, dialogs, interstitial timing and consent form. Taps on list rows go
 * through RingsFragment.openReader, which starts QuranActivity with request code 10, and next() is
 * asked for that activity with the same code. Some tests launch the main screen twice, so that the
 * second launch reads what the first one saved.
 */
package com.pellemex.app;

import static com.pellemex.app.Screens.click;
import static com.pellemex.app.Screens.idle;
import static com.pellemex.app.Screens.launchLauncher;
import static com.pellemex.app.Screens.launchMain;
import static com.pellemex.app.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellemex.app.fragment.ScreenFragments;
import com.pellemex.app.views.MainActivity;
import com.pellemex.app.views.QuranActivity;

import app.quran.pellemex.fragment.OthersFragment;
import app.quran.pellemex.fragment.RingsFragment;
import app.quran.utils.QuranHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsTwoTabsLastPageAndBanner() throws Exception {
        Activity main = launchLauncher();

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("السور", tabs.getTabAt(0).getText());
        assertEquals("الأحزاب", tabs.getTabAt(1).getText());
        assertEquals("الصفحة رقم 1", ((TextView) main.findViewById(R.id.page_number)).getText().toString());
        // With nothing saved, the panel is expected to read page 1 with 603 pages left. Later,
        // page 4 leaves 600, so the count left is 604 minus the page.
        assertEquals("بقي لك 603 صفحة لختم القرآن", ((TextView) main.findViewById(R.id.reste_page)).getText().toString());
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.ad_view_container)).getChildCount());
    }

    /**
     * Moves the pager and lets it settle, then finds the fragment by type. The fragment's root
     * view is its ListView, because onCreateView returns the list itself.
     */
    private static ListView tab(MainActivity main, int position, Class<? extends Fragment> type) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(position);
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (ListView) fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static QuranActivity tapRow(MainActivity main, ListView list, int position) {
        // A fresh row view is built only to pass to performItemClick, which calls the fragment's
        // listener with the given position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position + 1);
        return next(main, QuranActivity.class, 10);
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void surahTapOpensReaderOnItsFirstPage() {
        MainActivity main = launchMain();
        ListView list = tab(main, 0, RingsFragment.class);
        assertEquals(114, list.getAdapter().getCount());
        // Row 2 is the third surah, because row p stands for surah p + 1.
        TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.verset_Ar);
        assertEquals("آل عمران", name.getText().toString());

        QuranActivity reader = tapRow(main, list, 2);
        // The test takes the reader's pager item for display page p as 605 - p, so surah 3
        // starting on page 51 is expected at item 554.
        assertEquals(605 - 51, reader.viewPager.getCurrentItem());
        assertEquals("51", label(reader, R.id.description_textView_pageNum));
        assertEquals("سورة آل عمران", label(reader, R.id.description_textView_sura));
    }

    @Test
    public void hizbTapOpensReaderOnItsFirstPage() {
        MainActivity main = launchMain();
        ListView list = tab(main, 1, OthersFragment.class);
        assertEquals(60, list.getAdapter().getCount());
        TextView surah = list.getAdapter().getView(1, null, list).findViewById(R.id.verset_number_ayat);
        assertEquals("سورة البقرة", surah.getText().toString());

        QuranActivity reader = tapRow(main, list, 1);
        // Hizb row 1 is the second hizb, expected to start on page 12 and so at pager item 593.
        assertEquals(605 - 12, reader.viewPager.getCurrentItem());
        assertEquals("الحزب 2", label(reader, R.id.description_textView_juz));
    }

    @Test
    public void interstitialShowsAtMostOnceAMinute() {
        MainActivity main = launchMain();
        ListView list = tab(main, 0, RingsFragment.class);
        tapRow(main, list, 0);
        long shownAt = QuranHelper.getPrefLong(main, "time");
        assertTrue(shownAt > 0);
        // Backdating the stored time by 30000 ms puts the last showing 30 seconds ago, which is
        // under a minute.
        QuranHelper.savePrefLong(main, "time", shownAt - 30000);
        tapRow(main, list, 0);
        // The value is still exactly what the test wrote, so the second tap did not record a new
        // showing.
        assertEquals(shownAt - 30000, QuranHelper.getPrefLong(main, "time"));
    }

    /**
     * Lets the drawer slide to its end: DrawerLayout moves a step each time its parent draws it.
     */
    private static void settle(DrawerLayout drawer) {
        View parent = (View) drawer.getParent();
        // The bitmap takes the parent's size, so the parent must already be laid out with a
        // non-zero width and height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(parent.getWidth(), parent.getHeight(), Bitmap.Config.ARGB_8888));
        // Thirty frames of 20 ms each give the drawer 600 ms of looper time to finish sliding.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            parent.draw(canvas);
        }
    }

    private static void tapMenu(MainActivity main, int position) {
        RecyclerView menu = main.findViewById(R.id.list);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the positions
        // used, 0 and 5, must be visible.
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void toolbarOpensMenuWhoseAboutOpensDialogAndSwapsContainer() {
        MainActivity main = launchMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.list).getParent();
        // Clicks every ImageButton in the toolbar, the navigation button among them, to open the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        // The drawer opens from the right edge.
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        tapMenu(main, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("V : 12.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());
        // The container is reached through the framework fragment manager, because ScreenFragments
        // is an android.app.Fragment.
        ScreenFragments screen = (ScreenFragments) main.getFragmentManager().findFragmentById(R.id.container);
        assertEquals("حول التطبيق", ((TextView) screen.getView()).getText().toString());
        settle(drawer);
        // The drawer is expected to be fully closed after the menu tap once its slide has been
        // drawn to the end.
        assertFalse(drawer.isDrawerVisible(Gravity.RIGHT));
    }

    @Test
    public void menuExitConfirmsAndFinishes() {
        MainActivity main = launchMain();
        // Position 5 in the side menu is the exit entry.
        tapMenu(main, 5);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_exit_app).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOpensExitDialogWhoseNoKeepsTheApp() {
        MainActivity main = launchMain();
        // A true return means the main screen took the back key itself instead of finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void readerResultUpdatesPanelAndIsKeptAcrossLaunches() {
        MainActivity main = launchMain();
        click(main, R.id.read_last_page);
        QuranActivity reader = next(main, QuranActivity.class, 10);
        // The panel later reports pager item 600 as page 4.
        reader.viewPager.setCurrentItem(600);
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(10, shadowOf(reader).getResultCode());
        // Robolectric does not route the reader's result back by itself, so it is passed in with
        // receiveResult and request code 10.
        shadowOf(main).receiveResult(new Intent(main, QuranActivity.class), 10, shadowOf(reader).getResultIntent());
        assertEquals("الصفحة رقم 4", label(main, R.id.page_number));
        assertEquals("بقي لك 600 صفحة لختم القرآن", label(main, R.id.reste_page));

        // A fresh launch shows the same page, so the result was saved and not only shown.
        assertEquals("الصفحة رقم 4", label(launchMain(), R.id.page_number));
    }

    @Test
    public void consentFormShowsUntilAChoiceAndAgainFromAbout() {
        MainActivity main = launchMain();
        // A second launch still requires consent, because no choice has been made yet.
        assertTrue(launchMain().consentRequired);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, form.getListView().getAdapter().getCount());
        // Choosing item 1 records a choice, so the next launch no longer asks for consent.
        shadowOf(form).clickOnItem(1);
        assertFalse(launchMain().consentRequired);

        // The reset clears the last alert dialog, so the check below sees only a form opened from
        // the about dialog.
        ShadowAlertDialog.reset();
        tapMenu(main, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_GRPR).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
