/*
 * Binds the input layout's edit text, label, icons, separators and focus view into one object.
 * inflate attaches the layout to a required parent and binds the parent as root, while bind
 * accepts any view that holds the eight children. bind looks them up in a fixed order, each inside
 * the previous non-null check, and throws naming the first ID it cannot find, so a returned
 * binding holds all eight.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpFixedEndSelectionEditText;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorVComponent;

/**
 * Class for cp_component_input.xml layout binding.
 */
public final class CpComponentInputBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final CpFixedEndSelectionEditText editText;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView endIconPlate;

    @NonNull
    public final CpSeparatorHComponent horizontalSeparator;

    @NonNull
    public final TextView label;

    /**
     * Kept as a plain View, so bind needs no cast for it and accepts any view type with this ID.
     */
    @NonNull
    public final View onFocus;

    @NonNull
    public final CpSeparatorVComponent verticalSeparator;

    /**
     * Private; instances come only from bind, after every lookup has succeeded.
     */
    private CpComponentInputBinding(@NonNull final View rootView, @NonNull final ImageView chevron,
            @NonNull final CpFixedEndSelectionEditText editText,
            @NonNull final ImageView endIcon, @NonNull final ImageView endIconPlate,
            @NonNull final CpSeparatorHComponent horizontalSeparator,
            @NonNull final TextView label, @NonNull final View onFocus,
            @NonNull final CpSeparatorVComponent verticalSeparator) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.editText = editText;
        this.endIcon = endIcon;
        this.endIconPlate = endIconPlate;
        this.horizontalSeparator = horizontalSeparator;
        this.label = label;
        this.onFocus = onFocus;
        this.verticalSeparator = verticalSeparator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentInputBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Fails at once on null, since the layout needs a parent to attach to and the parent is
        // used as the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_input, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentInputBinding bind(@NonNull final View rootView) {
        // Holds the ID of the current lookup; the failure branch at the end reads it, so each
        // assignment must come just before its lookup.
        int id;
        id = R.id.chevron;
        final ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (chevron != null) {
            id = R.id.editText;
            // Throws ClassCastException if the ID belongs to a different view class; only a
            // missing view leads to the named exception below.
            final CpFixedEndSelectionEditText editText =
                    (CpFixedEndSelectionEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText != null) {
                id = R.id.endIcon;
                final ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (endIcon != null) {
                    id = R.id.endIconPlate;
                    final ImageView endIconPlate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (endIconPlate != null) {
                        id = R.id.horizontalSeparator;
                        final CpSeparatorHComponent horizontalSeparator =
                                (CpSeparatorHComponent) ViewBindings.findChildViewById(rootView, id);
                        if (horizontalSeparator != null) {
                            id = R.id.label;
                            final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {
                                id = R.id.onFocus;
                                // No cast here, which matches the onFocus field's plain View type.
                                final View onFocus = ViewBindings.findChildViewById(rootView, id);
                                if (onFocus != null) {
                                    id = R.id.verticalSeparator;
                                    final CpSeparatorVComponent verticalSeparator =
                                            (CpSeparatorVComponent) ViewBindings.findChildViewById(rootView, id);
                                    // This is the last check; if only verticalSeparator is absent,
                                    // the exception names R.id.verticalSeparator.
                                    if (verticalSeparator != null) {
                                        return new CpComponentInputBinding(rootView, chevron, editText, endIcon,
                                                endIconPlate, horizontalSeparator, label, onFocus, verticalSeparator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; a layout without endIcon, for example, leaves id
        // at R.id.endIcon, and the message names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
