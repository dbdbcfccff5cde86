package app.quran.pellemex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.pellemex.app.views.MainActivity;
import com.pellemex.app.views.QuranActivity;

import app.adapter.SurahAdapter;
import app.quran.utils.QuranHelper;

/**
 * The surah tab: a tap opens the reader on the first page of that surah.
 */
public class RingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        list.setAdapter(new SurahAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openReader(getActivity(), QuranHelper.getPageForIndex(position));
            }
        });
        return list;
    }

    /**
     * Opens the reader on a display page, as the main screen's last-read panel does.
     */
    static void openReader(Activity activity, int page) {
        QuranHelper.lastPage = QuranHelper.pageCount - page;
        ((MainActivity) activity).showInterstitialAd();
        activity.startActivityForResult(new Intent(activity, QuranActivity.class), 10);
    }
}
