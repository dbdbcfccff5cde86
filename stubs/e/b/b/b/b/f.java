package e.b.b.b.b;

/**
 * Stand-in for the ads SDK's ad request, built through f.a. It carries nothing: no network
 * request is ever made, so test devices are not needed.
 */
public class f {

    private f() {
    }

    /**
     * Builder of an ad request.
     */
    public static class a {

        /**
         * Names a test device; there is no real ad to test.
         */
        public a e(String testDevice) {
            return this;
        }

        /**
         * Builds the request.
         */
        public f f() {
            return new f();
        }
    }
}
