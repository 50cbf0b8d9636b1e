/*
 * Binds the cp_fragment_email_confirmation_success layout, exposing a button, an icon, a title and
 * two message text views as typed fields. inflate builds the tree and defers to bind, which finds
 * each child by id in a fixed order. It returns a binding only when all five exist; otherwise it
 * throws with the resource name of the first missing one.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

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

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentEmailConfirmationSuccessBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final TextView message1;

/**
 * Typed as MaterialTextView, unlike message1 and title, so the view behind R.id.message2 must be
 * that class or a subclass, or the assignment in bind throws ClassCastException.
 */
@NonNull
public final MaterialTextView message2;

@NonNull
public final ImageView statusIcon;

@NonNull
public final TextView title;

private CpFragmentEmailConfirmationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpButtonComponent mainButton, @NonNull TextView message1,
      @NonNull MaterialTextView message2, @NonNull ImageView statusIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.message1 = message1;
    this.message2 = message2;
    this.statusIcon = statusIcon;
    this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentEmailConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentEmailConfirmationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; the parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_email_confirmation_success, parent, false);
    // Needs a non-null parent in this branch; a null one makes addView throw NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentEmailConfirmationSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, a layout lacking statusIcon passes the first three lookups, breaks with id
    // equal to R.id.statusIcon, skips title and throws naming statusIcon.
    missingId: {
        id = R.id.mainButton;
        CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
        if (mainButton == null) {
            break missingId;
        }

        id = R.id.message1;
        TextView message1 = ViewBindings.findChildViewById(rootView, id);
        if (message1 == null) {
            break missingId;
        }

        id = R.id.message2;
        MaterialTextView message2 = ViewBindings.findChildViewById(rootView, id);
        if (message2 == null) {
            break missingId;
        }

        id = R.id.statusIcon;
        ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
        if (statusIcon == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // ClassCastException here means the root passed in was not a ConstraintLayout.
        return new CpFragmentEmailConfirmationSuccessBinding((ConstraintLayout) rootView, mainButton,
            message1, message2, statusIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
