package e.b.b.b.b;

/**
 * Stand-in for the ads SDK's ad listener: the app overrides the events it cares about.
 * y: the ad was closed; V: the ad was loaded; A: loading failed; S: the ad was opened.
 */
public abstract class c_2 {

    public void y() {
    }

    public void V() {
    }

    public void A(int errorCode) {
    }

    public void S() {
    }
}
