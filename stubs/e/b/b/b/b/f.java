package e.b.b.b.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's ad request, built through f.a. It carries the test devices named
 * by the caller; no network request is ever made.
 */
public class f {

    public final List<String> testDevices;

    private f(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    /**
     * Builder of an ad request.
     */
    public static class a {

        private final List<String> testDevices = new ArrayList<>();

        /**
         * Adds a test device id.
         */
        public a e(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        /**
         * Builds the request.
         */
        public f f() {
            return new f(testDevices);
        }
    }
}
