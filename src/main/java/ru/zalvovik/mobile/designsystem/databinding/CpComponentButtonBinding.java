/*
 * Binds a button and its circular progress indicator from the button layout into one object.
 * inflate attaches the layout to a required parent and binds that parent, while bind can be used
 * on any view that already contains both children. Lookups run button first, then buttonProgress,
 * and the first missing one ends the call with an exception that names its ID.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.zalvovik.mobile.designsystem.R;

/**
 * Class for cp_component_button.xml layout binding.
 */
public final class CpComponentButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CircularProgressIndicator buttonProgress;

    /**
     * Private, so instances come only from bind, which has already checked that both views were
     * found.
     */
    private CpComponentButtonBinding(@NonNull final View rootView,
            @NonNull final MaterialButton button,
            @NonNull final CircularProgressIndicator buttonProgress) {
        this.rootView = rootView;
        this.button = button;
        this. buttonProgress =  buttonProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentButtonBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind then
        // receives parent as the root.
        inflater.inflate(R.layout.cp_component_button, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentButtonBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.button;
        // The cast throws ClassCastException if the view with this ID is not a MaterialButton;
        // only a missing view is handled by the null check.
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.buttonProgress;
            final CircularProgressIndicator buttonProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (buttonProgress != null) {
                return new CpComponentButtonBinding(rootView, button, buttonProgress);
            }
        }
        // Reached when either lookup returned null; id then holds that lookup's ID, for example
        // R.id.buttonProgress when only the button was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
