/*
 * Builds a selectable side menu row from item_menu_option, with an icon and a title. The colours
 * follow the checked flag that MenuEntry holds and MenuAdapter.select sets. The with… setters
 * return this, so the four tints can be chained after construction. A tint that is never set stays
 * 0, and a row without these calls gets colour 0 in both states.
 */
package com.pellemex.app.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellemex.app.R;

/**
 * A side menu row with an icon and a title, tinted by whether it is checked.
 */
public class MenuTitleItem extends MenuEntry {

    private final Drawable icon;
    private final String title;
    /**
     * These four hold colour ints, picked in bindView by the checked flag.
     */
    private int iconTint;
    private int textTint;
    private int selectedIconTint;
    private int selectedTextTint;

    public MenuTitleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public MenuTitleItem withIconTint(int iconTint) {
        this.iconTint = iconTint;
        return this;
    }

    public MenuTitleItem withTextTint(int textTint) {
        this.textTint = textTint;
        return this;
    }

    public MenuTitleItem withSelectedIconTint(int selectedIconTint) {
        this.selectedIconTint = selectedIconTint;
        return this;
    }

    public MenuTitleItem withSelectedTextTint(int selectedTextTint) {
        this.selectedTextTint = selectedTextTint;
        return this;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Not attached here, because RecyclerView adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_option, parent, false);
    }

    @Override
    public void bindView(View view) {
        ImageView iconView = view.findViewById(R.id.icon);
        TextView titleView = view.findViewById(R.id.title);
        iconView.setImageDrawable(icon);
        // bindView runs again after select's notifyDataSetChanged, so the colours switch as soon
        // as the check moves.
        iconView.setColorFilter(checked ? selectedIconTint : iconTint);
        titleView.setText(title);
        titleView.setTextColor(checked ? selectedTextTint : textTint);
    }
}
