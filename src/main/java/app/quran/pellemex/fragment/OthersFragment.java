/*
 * Builds the hizb tab as a bare ListView over HizbAdapter. A tapped row's position goes through
 * QuranHelper.mapIndexToPage to get a display page, which RingsFragment.openReader then opens.
 * openReader casts the activity to MainActivity, so this fragment only works while MainActivity
 * hosts it.
 */
package app.quran.pellemex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.adapter.HizbAdapter;
import app.quran.utils.QuranHelper;

/**
 * The hizb tab: a tap opens the reader on the first page of that hizb.
 */
public class OthersFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        list.setAdapter(new HizbAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getActivity() is read at tap time, when the fragment is attached.
                RingsFragment.openReader(getActivity(), QuranHelper.mapIndexToPage(position));
            }
        });
        return list;
    }
}
