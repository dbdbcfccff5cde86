/*
 * Adds a blank row of a fixed height to the side menu. The height is given in dp and turned into
 * pixels when the view is made. The row is not selectable, so MenuAdapter attaches no tap listener
 * to it.
 */
package com.pellemex.app.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty gap in the side menu; it takes no tap.
 */
public class MenuSpacer extends MenuEntry {

    private final int heightDp;

    public MenuSpacer(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = new View(parent.getContext());
        // Converts dp to pixels with the screen density, for example 8 dp at density 2.625 gives
        // 21 px.
        int height = Math.round(heightDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * The spacer has nothing to update when it is bound.
     */
    @Override
    public void bindView(View view) {
    }
}
