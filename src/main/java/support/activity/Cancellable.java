package support.activity;

/**
 * Something that BackCallback can cancel together with the others it holds.
 */
public interface Cancellable {

    void cancel();
}
