package e.d.a;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the sliding drawer library's drawer, over an androidx DrawerLayout.
 */
public class d_2 {

    private final DrawerLayout layout;
    private final int gravity;

    d_2(DrawerLayout layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }

    /**
     * Closes the menu.
     */
    public void d() {
        layout.closeDrawer(gravity);
    }

    void toggle() {
        if (layout.isDrawerOpen(gravity)) {
            d();
        } else {
            layout.openDrawer(gravity);
        }
    }
}
