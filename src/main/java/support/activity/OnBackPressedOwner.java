package support.activity;

import androidx.activity.OnBackPressedDispatcher;

import d.b.j0;
import d.u.j;

/**
 * Interface representing an object that owns an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends j {

    /**
     * @return The OnBackPressedDispatcher attached to this object.
     */
    @j0
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
