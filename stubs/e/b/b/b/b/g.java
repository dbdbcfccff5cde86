package e.b.b.b.b;

import android.content.Context;

/**
 * Stand-in for the ads SDK's ad size, in dp.
 */
public class g {

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An adaptive banner for the given width: 50 dp high, or 90 dp from a tablet's 728 dp on.
     */
    public static g a(Context context, int widthDp) {
        return new g(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
