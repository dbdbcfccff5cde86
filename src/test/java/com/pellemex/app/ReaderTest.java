/*
 * Drives the Quran reader through Robolectric, opening it from the main screen with
 * Screens.openReader on a saved pager index and checking page labels, saved positions, the menu,
 * back handling, bookmarks and brightness. The pager runs in reverse, so item i shows page 605 -
 * i: item 593 is page 12 and item 0 is page 605. After each move, Screens.idle runs the main
 * looper's queued tasks, so page-change work is done before views and Preferences are read.
 */
package com.pellemex.app;

import static com.pellemex.app.Screens.click;
import static com.pellemex.app.Screens.idle;
import static com.pellemex.app.Screens.openReader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pellemex.app.utils.Preferences;
import com.pellemex.app.views.QuranActivity;

import app.quran.pellemex.page.PageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private static String label(QuranActivity reader, int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text inside the toast's custom layout, because the notice is shown through the
     * toast_text view rather than a plain message.
     */
    private static String lastNotice() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * The asserts compare this with 605 - page, so the reader stores the last page as a pager
     * index, not a page number.
     */
    private static int savedPage() {
        return new Preferences(RuntimeEnvironment.getApplication()).getLastPage();
    }

    @Test
    public void portraitOpensOnSavedPageAndFollowsSwipes() {
        QuranActivity reader = openReader(500);
        assertEquals(500, reader.viewPager.getCurrentItem());
        assertEquals(605, reader.viewPager.getAdapter().getCount());

        // Swiping to item 593, which is page 12, both announces the hizb in a toast and stores the
        // new index.
        reader.viewPager.setCurrentItem(605 - 12);
        idle();
        assertEquals("12", label(reader, R.id.description_textView_pageNum));
        assertEquals("الحزب 2", label(reader, R.id.description_textView_juz));
        assertEquals("سورة البقرة", label(reader, R.id.description_textView_sura));
        assertEquals("الحزب 2", lastNotice());
        assertEquals(605 - 12, savedPage());
    }

    @Test
    public void lastPageNamesItsSurahAndHizb() {
        QuranActivity reader = openReader(1);
        reader.viewPager.setCurrentItem(0);
        idle();
        assertEquals("605", label(reader, R.id.description_textView_pageNum));
        assertEquals("سورة الإخلاص", label(reader, R.id.description_textView_sura));
        assertEquals("الحزب 60", label(reader, R.id.description_textView_juz));
    }

    /**
     * The land qualifier makes the reader use pagesListView instead of the pager. Its rows run
     * forward, so row p shows page p + 1, and saved index 603 opens on page 2. The saved value
     * stays a pager index: for row 50 it is 605 - 51 = 554.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeListsEveryPageAndFollowsScrolls() {
        QuranActivity reader = openReader(603);
        ListView pages = reader.pagesListView;
        assertEquals(605, pages.getAdapter().getCount());
        assertEquals("2", label(reader, R.id.description_textView_pageNum));

        pages.setSelection(50);
        idle();
        assertEquals("51", label(reader, R.id.description_textView_pageNum));
        assertEquals("سورة آل عمران", label(reader, R.id.description_textView_sura));
        assertEquals(605 - 51, savedPage());
    }

    @Test
    public void pageTapTogglesMenuAndBackClosesItThenReturnsThePage() {
        QuranActivity reader = openReader(590);
        View page = null;
        // Keeps the view of a resumed PageFragment. If none is resumed, page stays null and the
        // click below throws.
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageFragment && fragment.isResumed()) {
                page = fragment.getView();
            }
        }
        page.performClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.menu_linearLayout).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.description_relativeLayout).getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only hides the menu and the description. The second finishes the
        // reader with result code 10, the request code openReader used, and returns the current
        // index as pos.
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(View.GONE, reader.findViewById(R.id.menu_linearLayout).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.description_relativeLayout).getVisibility());
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(reader.isFinishing());
        assertEquals(10, shadowOf(reader).getResultCode());
        assertEquals(590, shadowOf(reader).getResultIntent().getIntExtra("pos", -1));
    }

    @Test
    public void bookmarkIsAddedFoundAgainAndKept() {
        QuranActivity reader = openReader(400);
        View mark = reader.findViewById(R.id.bookmark);
        click(reader, R.id.menu_add_bookmark);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // The mark shows only on the bookmarked index, so moving to 380 hides it and going to the
        // bookmark shows it again.
        reader.viewPager.setCurrentItem(380);
        idle();
        assertEquals(View.GONE, mark.getVisibility());

        click(reader, R.id.menu_linearLayout_go_bookmark);
        assertEquals(400, reader.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(400, new Preferences(reader).getBookmarkPage());
        // A new reader opened on index 400 shows the mark, so the bookmark outlives the activity
        // through Preferences.
        assertEquals(View.VISIBLE, openReader(400).findViewById(R.id.bookmark).getVisibility());
    }

    @Test
    public void brightnessSliderDimsThePageAndIsSaved() {
        QuranActivity reader = openReader(603);
        View overlay = reader.findViewById(R.id.brightness);
        assertEquals(0, overlay.getBackground().getAlpha());
        click(reader, R.id.menu_linearLayout_brightness);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        SeekBar slider = dialog.findViewById(R.id.brightness_seekBar);
        assertEquals(10, slider.getMax());
        slider.setProgress(0);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it. At progress 0
        // the overlay alpha becomes 240 and 0 is saved.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(240, overlay.getBackground().getAlpha());
        assertEquals(0, new Preferences(reader).getBrightness());
    }
}
