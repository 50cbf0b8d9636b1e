/*
 * Binds the activity_pass_code layout, a FrameLayout root, to typed fields for a container, a
 * MaterialButton and a notification toast component. The inflate methods build the view tree and
 * pass it to bind, and bind also accepts a root that was inflated elsewhere. Children are checked
 * in the order container, button, toast, and the first one missing ends bind with a
 * NullPointerException, so a returned binding has all three views set.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.zalvovik.mobile.designsystem.component.CpNotificationToastComponent;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the activity_pass_code layout, written from its callers.
 */
public final class ActivityPassCodeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under the ID main_container; the field name and the ID differ.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CpNotificationToastComponent notificationToast;

    private ActivityPassCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull MaterialButton button, @NonNull CpNotificationToastComponent notificationToast) {
        this.rootView = rootView;
        this.container = container;
        this.button = button;
        this.notificationToast = notificationToast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so the call
        // returns the inflated root, which addView then attaches when asked.
        View root = inflater.inflate(R.layout.activity_pass_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPassCodeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw,
        // with id still set to the view that was not found.
        missingId: {
            id = R.id.main_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.notificationToast;
            CpNotificationToastComponent notificationToast = ViewBindings.findChildViewById(rootView, id);
            if (notificationToast == null) {
                break missingId;
            }

            return new ActivityPassCodeBinding((FrameLayout) rootView, container, button, notificationToast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
