package com.yarolegovich.slidingrootnav;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the sliding drawer library's drawer, over an androidx DrawerLayout.
 */
public class SlidingRootNav {

    private final DrawerLayout layout;
    private final int gravity;

    SlidingRootNav(DrawerLayout layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /**
     * Closes the menu.
     */
    public void closeMenu() {
        layout.closeDrawer(gravity);
    }

    void toggle() {
        if (layout.isDrawerOpen(gravity)) {
            closeMenu();
        } else {
            layout.openDrawer(gravity);
        }
    }
}
