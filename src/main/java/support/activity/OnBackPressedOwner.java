package support.activity;

import androidx.activity.OnBackPressedDispatcher;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/**
 * Interface representing an object that owns an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    /**
     * @return The OnBackPressedDispatcher attached to this object.
     */
    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
