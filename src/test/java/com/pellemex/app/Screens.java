package com.pellemex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pellemex.app.utils.Preferences;
import com.pellemex.app.views.MainActivity;
import com.pellemex.app.views.QuranActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Moves through the app's screens as a user does: every screen is opened by the intent that the
 * screen before it started.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Starts the app as Android does: the manifest's launcher activity, inside ApplicationClass.
     */
    static Activity launchLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        String name = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch.setClassName(context, name)).setup().get();
    }

    static MainActivity launchMain() {
        // A phone's windows start in touch mode, where a list may select rows that take no taps.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Builds the activity that {@code from} started last, checking its class and request code.
     */
    static <T extends Activity> T next(Activity from, Class<T> type, int requestCode) {
        idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /**
     * Opens the reader from the main screen's last-read panel, on a saved page index.
     */
    static QuranActivity openReader(int index) {
        new Preferences(RuntimeEnvironment.getApplication()).setCurrentPage(index);
        MainActivity main = launchMain();
        main.findViewById(R.id.read_last_page).performClick();
        return next(main, QuranActivity.class, 10);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
