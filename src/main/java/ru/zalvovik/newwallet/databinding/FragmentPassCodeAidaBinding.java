/*
 * Binds the fragment_pass_code_aida layout: a ConstraintLayout holding a top app bar, a lock icon,
 * title text, a pass code input widget, a number pad and a logout text view. Callers go through
 * inflate, which inflates detached and optionally attaches, or call bind directly on a tree they
 * already have. Either way, bind looks up the six children one by one and returns a binding only
 * when every lookup succeeds. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.NewPassCodeView;
import ru.zalvovik.newwallet.component.NumPadView;

/**
 * View binding for the fragment_pass_code_aida layout, written from its callers.
 */
public final class FragmentPassCodeAidaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView enterPassCodeTitle;

    /**
     * The input widget and the number pad are separate fields, and nothing in this class connects
     * one to the other.
     */
    @NonNull
    public final NewPassCodeView passCodeInputWidget;

    @NonNull
    public final NumPadView passCodeController;

    @NonNull
    public final TextView logoutBtn;

    private FragmentPassCodeAidaBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar topAppBar, @NonNull ImageView lockIcon, @NonNull TextView enterPassCodeTitle, @NonNull NewPassCodeView passCodeInputWidget, @NonNull NumPadView passCodeController, @NonNull TextView logoutBtn) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.lockIcon = lockIcon;
        this.enterPassCodeTitle = enterPassCodeTitle;
        this.passCodeInputWidget = passCodeInputWidget;
        this.passCodeController = passCodeController;
        this.logoutBtn = logoutBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassCodeAidaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassCodeAidaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false regardless of attachToParent, so inflate returns the new
        // root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_pass_code_aida, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassCodeAidaBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from topAppBar first to logoutBtn last. The first null breaks out with id
        // still holding that child's id, so only one missing view is reported per call even when
        // several are absent.
        missingId: {
            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.lockIcon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.enterPassCodeTitle;
            TextView enterPassCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (enterPassCodeTitle == null) {
                break missingId;
            }

            id = R.id.passCodeInputWidget;
            NewPassCodeView passCodeInputWidget = ViewBindings.findChildViewById(rootView, id);
            if (passCodeInputWidget == null) {
                break missingId;
            }

            id = R.id.passCodeController;
            NumPadView passCodeController = ViewBindings.findChildViewById(rootView, id);
            if (passCodeController == null) {
                break missingId;
            }

            id = R.id.logoutBtn;
            TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (logoutBtn == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all six children are found. A wrong
            // root type therefore surfaces as ClassCastException rather than as the missing-view
            // message.
            return new FragmentPassCodeAidaBinding((ConstraintLayout) rootView, topAppBar, lockIcon, enterPassCodeTitle, passCodeInputWidget, passCodeController, logoutBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
