package com.pellemex.app.menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * One row of the side menu.
 */
public abstract class MenuEntry {

    protected boolean checked;

    public MenuEntry setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Whether a tap on the row checks it and reaches the listener.
     */
    public abstract boolean isSelectable();

    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view);
}
