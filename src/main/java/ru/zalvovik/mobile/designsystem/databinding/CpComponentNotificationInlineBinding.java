/*
 * Binds the inline notification layout's button, close icons, texts and icon into one object.
 * inflate attaches the layout to a required parent and binds that parent, so getRoot returns the
 * caller's container; bind can also be used directly on a view that already contains the six
 * children. Lookups run in a fixed order and stop at the first missing ID, which the exception
 * names.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;

/**
 * Class for cp_component_notification_inline.xml layout binding.
 */
public final class CpComponentNotificationInlineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain Button, so the cast in bind accepts any Button subclass found under this
     * ID.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView closeButtonCircle;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Private; only bind creates instances, after confirming that all six views exist.
     */
    private CpComponentNotificationInlineBinding(@NonNull final View rootView,
            @NonNull final Button button,
            @NonNull final ImageView closeButton,
            @NonNull final ImageView closeButtonCircle,
            @NonNull final TextView description,
            @NonNull final ImageView icon,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.closeButton = closeButton;
        this.closeButtonCircle = closeButtonCircle;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentNotificationInlineBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // A null parent is rejected before inflating, since there would be nothing to attach the
        // views to or to use as root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_notification_inline, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentNotificationInlineBinding bind(@NonNull final View rootView) {
        // Reassigned before each lookup so that the failure path below reports the lookup that
        // failed.
        int id;
        id = R.id.button;
        final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.closeButton;
            final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.closeButtonCircle;
                // Checked after closeButton, so a layout missing both reports closeButton.
                final ImageView closeButtonCircle =
                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeButtonCircle != null) {
                    id = R.id.description;
                    final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.icon;
                        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.title;
                            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new CpComponentNotificationInlineBinding(rootView, button, closeButton,
                                        closeButtonCircle, description, icon, title);
                            }
                        }
                    }
                }
            }
        }
        // Every successful path returns inside the nest; falling out means one lookup returned
        // null, and id holds that lookup's ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
