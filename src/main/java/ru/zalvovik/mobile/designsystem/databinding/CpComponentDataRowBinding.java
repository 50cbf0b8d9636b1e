/*
 * Collects the eleven child views of the data row layout (icons, texts, a separator, two
 * constraint barriers and the title layout) into one object. inflate attaches the layout to a
 * required parent and binds that parent as root; bind can also run on any view that already holds
 * these children. bind checks the children one at a time in a fixed order, nesting each lookup
 * inside the previous success, so a binding is built only when all of them are present. At the
 * first missing child it falls out of the nest and throws with that child's resource name.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;
import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsLayout;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

/**
 * Class for cp_component_data_row.xml layout binding.
 */
public final class CpComponentDataRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconAction;

    /**
     * A ConstraintLayout Barrier positions other views and draws nothing itself, yet bind still
     * requires it like the visible children.
     */
    @NonNull
    public final Barrier iconBarrier;

    @NonNull
    public final ImageView iconPlate;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView label;

    @NonNull
    public final CpSeparatorHComponent separator;

    @NonNull
    public final ImageView statusIconBadge;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Barrier textsBarrier;

    /**
     * Typed as CpPaymentDetailsLayout rather than a text view, so callers work through that
     * component to set the title.
     */
    @NonNull
    public final CpPaymentDetailsLayout title;

    /**
     * Private, so the only way to get an instance is through bind, which has checked that every
     * argument was found and is non-null.
     */
    private CpComponentDataRowBinding(@NonNull final View rootView, @NonNull final ImageView icon,
            @NonNull final ImageView iconAction, @NonNull final Barrier iconBarrier,
            @NonNull final ImageView iconPlate, @NonNull final ImageView iconRight,
            @NonNull final TextView label, @NonNull final CpSeparatorHComponent separator,
            @NonNull final ImageView statusIconBadge, @NonNull final TextView subtitle,
            @NonNull final Barrier textsBarrier, @NonNull final CpPaymentDetailsLayout title) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconAction = iconAction;
        this.iconBarrier = iconBarrier;
        this.iconPlate = iconPlate;
        this.iconRight = iconRight;
        this.label = label;
        this.separator = separator;
        this.statusIconBadge = statusIconBadge;
        this.subtitle = subtitle;
        this.textsBarrier = textsBarrier;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentDataRowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // The parent is mandatory because inflate attaches the layout into it and then uses it as
        // root; a null parent fails before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_data_row, parent);
        // Binding parent rather than a separately inflated view means getRoot returns the caller's
        // own container.
        return bind(parent);
    }

    @NonNull
    public static CpComponentDataRowBinding bind(@NonNull final View rootView) {
        // Not final because it is reassigned before each of the eleven lookups; after a failure it
        // still holds the ID that failed.
        int id;
        id = R.id.icon;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.iconAction;
            final ImageView iconAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconAction != null) {
                id = R.id.iconBarrier;
                // Barriers are found by ID in the same way as ordinary views, so a layout without
                // this barrier fails here.
                final Barrier iconBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (iconBarrier != null) {
                    id = R.id.iconPlate;
                    final ImageView iconPlate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconPlate != null) {
                        id = R.id.iconRight;
                        final ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconRight != null) {
                            id = R.id.label;
                            final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {
                                id = R.id.separator;
                                // The order of lookups follows the nesting, not the layout: if
                                // both separator and subtitle are missing, the exception names
                                // separator because it is tried first.
                                final CpSeparatorHComponent separator =
                                        (CpSeparatorHComponent) ViewBindings.findChildViewById(rootView, id);
                                if (separator != null) {
                                    id = R.id.statusIconBadge;
                                    final ImageView statusIconBadge =
                                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusIconBadge != null) {
                                        id = R.id.subtitle;
                                        final TextView subtitle =
                                                (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subtitle != null) {
                                            id = R.id.textsBarrier;
                                            final Barrier textsBarrier =
                                                    (Barrier) ViewBindings.findChildViewById(rootView, id);
                                            if (textsBarrier != null) {
                                                id = R.id.title;
                                                // This is the last lookup; if only this view is
                                                // missing, id is R.id.title and the message names
                                                // it.
                                                final CpPaymentDetailsLayout title =
                                                        (CpPaymentDetailsLayout) ViewBindings.findChildViewById(rootView,
                                                                id);
                                                if (title != null) {
                                                    return new CpComponentDataRowBinding(rootView, icon, iconAction,
                                                            iconBarrier, iconPlate, iconRight, label, separator,
                                                            statusIconBadge, subtitle, textsBarrier, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any level of the nest whose lookup returned null; every successful path
        // returns from the innermost block.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
