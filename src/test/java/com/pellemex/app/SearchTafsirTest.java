/*
 * Checks the search and tafsir screens as a user reaches them from the reader. Each helper taps a
 * reader menu item and builds the activity it started with Screens.next, which asserts the class
 * and request code. Search results go back to the reader as an activity result, which the test
 * delivers itself with receiveResult. The tafsir pickers finish without a delivered result, and
 * the tests read the tafsir header to see that the choice still reached it.
 */
package com.pellemex.app;

import static com.pellemex.app.Screens.click;
import static com.pellemex.app.Screens.idle;
import static com.pellemex.app.Screens.next;
import static com.pellemex.app.Screens.openReader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.app.views.QuranActivity;
import com.pellemex.app.views.SearchActivity;
import com.pellemex.app.views.TafsirActivity;
import com.pellemex.app.views.TafsirAyatActivity;
import com.pellemex.app.views.TafsirSowarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTafsirTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Results are asserted right after setText, with no tap or looper run, so the search screen
     * reacts to the typed text itself. The search icon is tapped only where a message is expected.
     */
    private static SearchActivity search(QuranActivity reader, String words) {
        click(reader, R.id.menu_linearLayout_search);
        SearchActivity search = next(reader, SearchActivity.class, 100);
        ((TextView) search.findViewById(R.id.search_editText_search)).setText(words);
        return search;
    }

    private static int rows(Activity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    @Test
    public void searchListsMatchesAndTappedResultOpensItsPage() {
        QuranActivity reader = openReader(603);
        SearchActivity search = search(reader, "الرحمن الرحيم");
        assertEquals("6 نتائج", text(search, R.id.search_textView_resultsCount));
        ListView list = search.findViewById(R.id.search_listView);
        assertEquals(6, list.getAdapter().getCount());
        // Builds row 2 straight from the adapter, so the row need not be laid out on screen. It
        // lists page 25.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("الصفحة رقم 25", ((TextView) row.findViewById(R.id.searchItem_textView_page)).getText().toString());

        list.performItemClick(row, 2, 3);
        assertTrue(search.isFinishing());
        assertEquals(100, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(25, result.getIntExtra("resultPage", 0));
        // Robolectric does not pass a finished activity's result to its caller, so the test hands
        // the reader code 100 and the intent. Page 25 becomes pager index 605 - 25 = 580.
        shadowOf(reader).receiveResult(new Intent(reader, SearchActivity.class), 100, result);
        assertEquals(605 - 25, reader.viewPager.getCurrentItem());
    }

    @Test
    public void shortSearchByIconAsksForThreeLetters() {
        // Two letters are below the three-letter minimum, so tapping the icon gives a toast and
        // leaves the list empty.
        SearchActivity search = search(openReader(603), "قل");
        click(search, R.id.search_imageView_search);
        assertEquals("الرجاء البحث باستعمال كلمة من ثلاثة حروف أو أكثر", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(search, R.id.search_listView));
    }

    @Test
    public void searchWithoutMatchAsksForOtherWords() {
        SearchActivity search = search(openReader(603), "ابجدهوز");
        assertEquals("قم بالبحث باستعمال كلمات أخرى", text(search, R.id.search_textView_resultsCount));
        assertEquals(0, rows(search, R.id.search_listView));
    }

    private static TafsirActivity tafsir(QuranActivity reader) {
        click(reader, R.id.menu_linearLayout_tafsir);
        TafsirActivity tafsir = next(reader, TafsirActivity.class, 100);
        // Runs queued work so that the list and header have settled on the reader's page before a
        // test reads them.
        idle();
        return tafsir;
    }

    private static void assertHeader(TafsirActivity tafsir, String surah, String aya) {
        assertEquals(surah, text(tafsir, R.id.tafseer_textView_sora));
        assertEquals(aya, text(tafsir, R.id.tafseer_textView_aya));
    }

    @Test
    public void tafsirOpensOnTheReadersPage() {
        // Index 593 is page 12, where the tafsir opens at aya 70 of the second surah. The list
        // holds 6236 rows, one for each aya of the whole text.
        TafsirActivity tafsir = tafsir(openReader(605 - 12));
        assertEquals(6236, rows(tafsir, R.id.tafseer_listView));
        assertHeader(tafsir, "سورة البقرة", "الآية 70");
        // The aya header's text fits its width on one line, its number not cut off.
        TextView aya = tafsir.findViewById(R.id.tafseer_textView_aya);
        // getDesiredWidth measures the text unwrapped, so if it is no wider than the view, the
        // header neither wraps nor clips.
        assertTrue(Layout.getDesiredWidth(aya.getText(), aya.getPaint()) <= aya.getWidth());
        // The container's first child is the banner, which must be shown once the tafsir screen is
        // up.
        assertEquals(View.VISIBLE, ((ViewGroup) tafsir.findViewById(R.id.ad_view_container)).getChildAt(0).getVisibility());
    }

    @Test
    public void tafsirSharesAndCopiesAnAyaWithItsTafsir() {
        QuranActivity reader = openReader(603);
        TafsirActivity tafsir = tafsir(reader);
        ListView list = tafsir.findViewById(R.id.tafseer_listView);
        // Row 1 is the second aya of the first surah. Its text holds the marker " (2)", and the
        // share text only needs to contain the part before it.
        View row = list.getAdapter().getView(1, null, list);
        String aya = ((TextView) row.findViewById(R.id.listTafseer_textView_aya)).getText().toString();
        String translation = ((TextView) row.findViewById(R.id.listTafseer_textView_tafseer)).getText().toString();
        assertEquals("Louange à Allah, Seigneur de l'univers", translation);

        row.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(aya.substring(0, aya.indexOf(" (2)"))) && shared.contains(translation));

        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) tafsir.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copy may hold only the start of the share text, ending with the translation. The
        // toast then confirms the copy.
        assertTrue(copied, shared.startsWith(copied) && copied.endsWith(translation));
        Toast notice = ShadowToast.getLatestToast();
        assertEquals("تم النسخ بنجاح", ((TextView) notice.getView().findViewById(R.id.toast_text)).getText().toString());
    }

    @Test
    public void surahPickerMovesTafsirToItsFirstAya() {
        TafsirActivity tafsir = tafsir(openReader(603));
        click(tafsir, R.id.tafseer_relativeLayout_sora);
        // Robolectric records -1 for a plain startActivity, so the picker is not started for a
        // result.
        TafsirSowarActivity picker = next(tafsir, TafsirSowarActivity.class, -1);
        ListView list = picker.findViewById(R.id.tafseerSoar_listView);
        assertEquals(114, list.getAdapter().getCount());
        // Row 1 is the second surah. Picking it closes the picker and moves the header to that
        // surah's aya 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertTrue(picker.isFinishing());
        assertHeader(tafsir, "سورة البقرة", "الآية 1");
    }

    @Test
    public void ayaPickerMovesTafsirToTheChosenAya() {
        TafsirActivity tafsir = tafsir(openReader(605 - 12));
        click(tafsir, R.id.tafseer_relativeLayout_aya);
        TafsirAyatActivity picker = next(tafsir, TafsirAyatActivity.class, -1);
        assertEquals("سورة البقرة", text(picker, R.id.tafseerAyat_textView_title));
        ListView list = picker.findViewById(R.id.tafseerAyat_listView);
        assertEquals(286, list.getAdapter().getCount());
        // Rows count from zero, so position 254 is aya 255 of the 286 in that surah.
        list.performItemClick(list.getAdapter().getView(254, null, list), 254, 254);
        idle();
        assertTrue(picker.isFinishing());
        assertHeader(tafsir, "سورة البقرة", "الآية 255");
    }
}
