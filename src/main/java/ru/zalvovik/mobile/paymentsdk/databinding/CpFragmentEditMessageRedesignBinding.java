/*
 * Turns the cp_fragment_edit_message_redesign layout into a holder of typed view references.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up the
 * button, the input and the top bar by id and returns an instance only when all three are present;
 * otherwise it throws, so a constructed binding never carries a null view.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentEditMessageRedesignBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final CpInputComponent message;

@NonNull
public final CpTopAppBarComponent topAppBar;

private CpFragmentEditMessageRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpButtonComponent mainButton, @NonNull CpInputComponent message,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.message = message;
    this.topAppBar = topAppBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentEditMessageRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentEditMessageRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it yet still
    // return the layout's own root; passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.cp_fragment_edit_message_redesign, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentEditMessageRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id keeps the last id tried, so a break reports exactly that view; with both mainButton and
    // topAppBar absent, the message names mainButton because it is checked first.
    missingId: {
        id = R.id.mainButton;
        CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
        if (mainButton == null) {
            break missingId;
        }

        id = R.id.message;
        CpInputComponent message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            break missingId;
        }

        id = R.id.topAppBar;
        CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
        if (topAppBar == null) {
            break missingId;
        }

        // Throws ClassCastException when the root view is not a ConstraintLayout.
        return new CpFragmentEditMessageRedesignBinding((ConstraintLayout) rootView, mainButton,
            message, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
