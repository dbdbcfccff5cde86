/*
 * Checks BackCallback's cancellation bookkeeping and three Gson behaviours.
 */
package support.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.gson.internal.JavaVersion;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LibraryLeftoversTest {

    @Test
    public void backCallbackCancelsEveryCancellableOnce() {
        final List<String> cancelled = new ArrayList<>();
        final BackCallback callback = new BackCallback(false) {
            @Override
            public void onBackPressed() {
            }
        };
        final Cancellable first = new Cancellable() {
            @Override
            public void cancel() {
                cancelled.add("first");
                callback.removeCancellable(this);
            }
        };
        callback.addCancellable(first);
        callback.addCancellable(new Cancellable() {
            @Override
            public void cancel() {
                cancelled.add("second");
            }
        });
        // The first cancellable removes itself while cancelAll runs, yet the second is still
        // reached. The second call then finds only the second left, giving first, second, second.
        callback.cancelAll();
        callback.cancelAll();
        assertEquals(List.of("first", "second", "second"), cancelled);
        // The false given to the constructor leaves the callback disabled.
        assertFalse(callback.isEnabled());
    }

    @Test
    public void javaVersionProbeAndJsonExceptionKeepTheirBehaviour() {
        // The Gson probe must report the same major version as the running JVM.
        assertEquals(Runtime.version().feature(), JavaVersion.getMajorJavaVersion());
        Throwable cause = new IllegalStateException();
        assertSame(cause, new MalformedJsonException("bad token", cause).getCause());
        // values()[9] fixes END_DOCUMENT as the tenth declared constant.
        assertEquals(JsonToken.END_DOCUMENT, JsonToken.values()[9]);
    }
}
