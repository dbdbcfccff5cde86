package com.yarolegovich.slidingrootnav;

import android.view.Gravity;

/**
 * Stand-in for the sliding drawer library's side of the screen that the menu slides in from.
 */
public enum SlideGravity {
    LEFT(Gravity.LEFT),
    RIGHT(Gravity.RIGHT);

    final int gravity;

    SlideGravity(int gravity) {
        this.gravity = gravity;
    }
}
