/*
 * Shows one side menu entry's title as a centred TextView in the main screen's container. It
 * extends the framework android.app.Fragment, so it is found through getFragmentManager and not
 * the support manager. create puts the title in the arguments, where it survives re-creation
 * through the no-argument constructor.
 */
package com.pellemex.app.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The screen that a side menu entry puts into the main screen's container: it shows the entry's
 * title.
 */
public class ScreenFragments extends Fragment {

    private static final String TITLE = "title";

    /**
     * Use this and not new, because onCreateView reads the title from the arguments and would fail
     * on a fragment made without any.
     */
    public static ScreenFragments create(String title) {
        ScreenFragments fragment = new ScreenFragments();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER);
        title.setText(getArguments().getString(TITLE));
        return title;
    }
}
