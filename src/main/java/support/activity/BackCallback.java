package support.activity;

import d.b.g0;
import d.b.j0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callback with an enabled state that keeps a list of cancellables which can be cancelled together.
 */
public abstract class BackCallback {

    private boolean enabled;

    /**
     * Copy-on-write so cancelAll can iterate while a cancel() call removes its entry, without
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();

    /**
     * Create a new BackCallback with the specified default enabled state.
     *
     * @param enabled The default enabled state for the callback
     */
    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @g0
    public abstract void onBackPressed();

    /**
     * Returns true if the callback is currently enabled.
     *
     * @see #setEnabled(boolean)
     */
    @g0
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether the callback is enabled.
     *
     * @param enabled True if the callback should be enabled
     */
    @g0
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addCancellable(@j0 Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    public void removeCancellable(@j0 Cancellable cancellable) {
        cancellables.remove(cancellable);
    }

    @g0
    public final void cancelAll() {
        // Iterates a snapshot: entries added during the loop are not cancelled, and the list is
        // not cleared here.
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

}
