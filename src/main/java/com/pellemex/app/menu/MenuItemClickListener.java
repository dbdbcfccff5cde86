package com.pellemex.app.menu;

/**
 * Hears a tap on a side menu entry, by its position in the menu list.
 */
public interface MenuItemClickListener {

    void onMenuItemClick(int position);
}
