package e.d.a;

import android.view.Gravity;

/**
 * Stand-in for the sliding drawer library's side of the screen that the menu slides in from.
 */
public enum c_2 {
    LEFT(Gravity.LEFT),
    RIGHT(Gravity.RIGHT);

    final int gravity;

    c_2(int gravity) {
        this.gravity = gravity;
    }
}
