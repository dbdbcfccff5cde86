package support.activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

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

    @MainThread
    public abstract void onBackPressed();

    /**
     * Returns true if the callback is currently enabled.
     *
     * @see #setEnabled(boolean)
     */
    @MainThread
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets whether the callback is enabled.
     *
     * @param enabled True if the callback should be enabled
     */
    @MainThread
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addCancellable(@NonNull Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    public void removeCancellable(@NonNull Cancellable cancellable) {
        cancellables.remove(cancellable);
    }

    @MainThread
    public final void cancelAll() {
        // Iterates a snapshot: entries added during the loop are not cancelled, and the list is
        // not cleared here.
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }

}
