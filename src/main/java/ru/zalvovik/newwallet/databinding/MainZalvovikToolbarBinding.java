/*
 * Binds main_zalvovik_toolbar, whose views are inflated straight into a caller's container rather
 * than under a root of their own. The single inflate attaches the layout to parent and then binds
 * parent itself, so the binding's root is that container. bind then searches the container for the
 * avatar, phone text, blocked, QR and notification icons and the badge view.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the main_zalvovik_toolbar layout, written from its callers.
 */
public final class MainZalvovikToolbarBinding implements ViewBinding {

    /**
     * Typed as plain View because the root is whatever container was passed in, not a fixed layout
     * class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final ImageView blockedIcon;

    @NonNull
    public final ImageView qrIcon;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final View notifyBadge;

    private MainZalvovikToolbarBinding(@NonNull View rootView, @NonNull ImageView avatarImage, @NonNull TextView phoneText, @NonNull ImageView blockedIcon, @NonNull ImageView qrIcon, @NonNull ImageView notificationIcon, @NonNull View notifyBadge) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.blockedIcon = blockedIcon;
        this.qrIcon = qrIcon;
        this.notificationIcon = notificationIcon;
        this.notifyBadge = notifyBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainZalvovikToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent and returns parent, so the result is ignored
        // and parent is bound. parent must be non-null, and this class offers no detached form.
        inflater.inflate(R.layout.main_zalvovik_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static MainZalvovikToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.blockedIcon;
            ImageView blockedIcon = ViewBindings.findChildViewById(rootView, id);
            if (blockedIcon == null) {
                break missingId;
            }

            id = R.id.qrIcon;
            ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrIcon == null) {
                break missingId;
            }

            id = R.id.notificationIcon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.notifyBadge;
            // notifyBadge is a plain View, so a view of any type with this id satisfies the
            // lookup.
            View notifyBadge = ViewBindings.findChildViewById(rootView, id);
            if (notifyBadge == null) {
                break missingId;
            }

            // No cast on the root, unlike the other bindings here. Any View with the six children
            // can back this binding, including a parent that already held other views.
            return new MainZalvovikToolbarBinding(rootView, avatarImage, phoneText, blockedIcon, qrIcon, notificationIcon, notifyBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
