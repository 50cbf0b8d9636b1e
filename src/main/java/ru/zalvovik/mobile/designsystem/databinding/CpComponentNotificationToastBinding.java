/*
 * Binds the toast notification layout's action button, close icons, texts, icon, progress bar and
 * two spacers into one object. inflate attaches the layout to a required parent and binds that
 * parent as root; bind also accepts any view that already holds the nine children. bind checks
 * them one by one in a fixed order, nesting each lookup inside the previous success, and throws
 * with the resource name of the first missing ID, so a returned binding has every field set.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.zalvovik.mobile.designsystem.R;

/**
 * Class for cp_component_notification_toast.xml layout binding.
 */
public final class CpComponentNotificationToastBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Space views take up room in the layout without drawing anything, yet bind still requires
     * them like the visible children.
     */
    @NonNull
    public final Space bottomSpacer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView closeButtonCircle;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    /**
     * A Material Components LinearProgressIndicator; the cast in bind needs this class or a
     * subclass under this ID.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final Space systemStatusBarSpacer;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private CpComponentNotificationToastBinding(@NonNull final View rootView,
            @NonNull final MaterialButton actionButton,
            @NonNull final Space bottomSpacer,
            @NonNull final ImageView closeButton,
            @NonNull final ImageView closeButtonCircle,
            @NonNull final TextView description,
            @NonNull final ImageView icon,
            @NonNull final LinearProgressIndicator progressIndicator,
            @NonNull final Space systemStatusBarSpacer,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.bottomSpacer = bottomSpacer;
        this.closeButton = closeButton;
        this.closeButtonCircle = closeButtonCircle;
        this.description = description;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.systemStatusBarSpacer = systemStatusBarSpacer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentNotificationToastBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Rejects null before inflating, because the layout is attached into the parent and the
        // parent becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_notification_toast, parent);
        // Binding the parent means getRoot returns the caller's container, not a separate inflated
        // root.
        return bind(parent);
    }

    @NonNull
    public static CpComponentNotificationToastBinding bind(@NonNull final View rootView) {
        // id is updated before each of the nine lookups and read by the failure path, so it always
        // names the lookup that failed.
        int id;
        id = R.id.actionButton;
        final MaterialButton actionButton =
                (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.bottomSpacer;
            final Space bottomSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer != null) {
                id = R.id.closeButton;
                final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.closeButtonCircle;
                    final ImageView closeButtonCircle =
                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (closeButtonCircle != null) {
                        id = R.id.description;
                        final TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = R.id.icon;
                            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (icon != null) {
                                id = R.id.progressIndicator;
                                final LinearProgressIndicator progressIndicator =
                                        (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                if (progressIndicator != null) {
                                    id = R.id.systemStatusBarSpacer;
                                    // Checked eighth; if only this spacer is missing, the
                                    // exception names R.id.systemStatusBarSpacer.
                                    final Space systemStatusBarSpacer =
                                            (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (systemStatusBarSpacer != null) {
                                        id = R.id.title;
                                        final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            return new CpComponentNotificationToastBinding(rootView, actionButton,
                                                    bottomSpacer, closeButton, closeButtonCircle, description, icon,
                                                    progressIndicator, systemStatusBarSpacer, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
