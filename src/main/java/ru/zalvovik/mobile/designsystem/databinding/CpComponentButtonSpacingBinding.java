/*
 * Wraps the single CpButtonComponent from the spacing layout. inflate attaches the layout to a
 * required parent and binds that parent as root, while bind accepts any view that contains the
 * child. With only one lookup, a missing child is reported at once, and a returned binding always
 * holds it.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;

/**
 * Class for cp_component_button_spacing.xml layout binding.
 */
public final class CpComponentButtonSpacingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CpButtonComponent spacingButton;

    private CpComponentButtonSpacingBinding(@NonNull final View rootView,
            @NonNull final CpButtonComponent spacingButton) {
        this.rootView = rootView;
        this.spacingButton = spacingButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentButtonSpacingBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Without a parent there is no view to attach into or to use as root, so null fails at
        // once with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_button_spacing, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentButtonSpacingBinding bind(@NonNull final View rootView) {
        // id can be final here because only one ID is looked up; the bindings with several views
        // reassign it instead.
        final int id;
        id = R.id.spacingButton;
        final CpButtonComponent spacingButton = (CpButtonComponent) ViewBindings.findChildViewById(rootView, id);
        if (spacingButton == null) {
            // Turns the numeric ID into its resource name so the exception shows which required
            // view the layout lacks.
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CpComponentButtonSpacingBinding(rootView, spacingButton);
    }
}
