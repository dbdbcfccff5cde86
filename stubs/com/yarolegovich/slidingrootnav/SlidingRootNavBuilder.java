package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for the sliding drawer library's builder. inject() moves the activity's content and the
 * menu layout into an androidx DrawerLayout, the menu on the chosen side, and lets the toolbar's
 * navigation button open and close it. While the menu is open, DrawerLayout keeps taps off the
 * content.
 */
public class SlidingRootNavBuilder {

    private final Activity activity;
    private Toolbar toolbar;
    private boolean openedAtStart;
    private SlideGravity side = SlideGravity.LEFT;
    private Bundle savedState;
    private int menuLayout;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean openedAtStart) {
        this.openedAtStart = openedAtStart;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean contentClickableWhenOpen) {
        return this;
    }

    public SlidingRootNavBuilder withGravity(SlideGravity side) {
        this.side = side;
        return this;
    }

    /**
     * A saved state means the activity is recreated: the menu is not opened again at start.
     */
    public SlidingRootNavBuilder withSavedState(Bundle savedState) {
        this.savedState = savedState;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int menuLayout) {
        this.menuLayout = menuLayout;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        DrawerLayout layout = new DrawerLayout(activity);
        layout.addView(content, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View menu = activity.getLayoutInflater().inflate(menuLayout, layout, false);
        int width = Math.round(280 * activity.getResources().getDisplayMetrics().density);
        layout.addView(menu, new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, side.gravity));
        root.addView(layout);
        final SlidingRootNav drawer = new SlidingRootNav(layout, side.gravity);
        if (toolbar != null) {
            toolbar.setNavigationIcon(new DrawerArrowDrawable(toolbar.getContext()));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawer.toggle();
                }
            });
        }
        if (openedAtStart && savedState == null) {
            layout.openDrawer(side.gravity, false);
        }
        return drawer;
    }
}
