/*
 * Gives typed access to the cp_fragment_legal_info_redesign layout: a RecyclerView list, the main
 * button, a process-status view and the top bar. inflate turns the layout into views and passes
 * the root to bind. bind resolves the four children by id and wraps them with the root, or throws
 * naming the first id it could not find.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentLegalInfoRedesignBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Only the view is bound here; its adapter and layout manager are not set by this class.
 */
@NonNull
public final RecyclerView legalInfoList;

@NonNull
public final CpButtonComponent mainButton;

@NonNull
public final CpProcessStatusComponent processingView;

@NonNull
public final CpTopAppBarComponent topAppBar;

private CpFragmentLegalInfoRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView legalInfoList, @NonNull CpButtonComponent mainButton,
      @NonNull CpProcessStatusComponent processingView,
      @NonNull CpTopAppBarComponent topAppBar) {
    this.rootView = rootView;
    this.legalInfoList = legalInfoList;
    this.mainButton = mainButton;
    this.processingView = processingView;
    this.topAppBar = topAppBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static CpFragmentLegalInfoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static CpFragmentLegalInfoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded here, so the call returns the layout root rather than parent,
    // which is the view bind must receive; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.cp_fragment_legal_info_redesign, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static CpFragmentLegalInfoRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup leaves id set to that view. If only processingView is missing,
    // legalInfoList and mainButton are found, the break carries R.id.processingView, and topAppBar
    // is never searched.
    missingId: {
        id = R.id.legalInfoList;
        RecyclerView legalInfoList = ViewBindings.findChildViewById(rootView, id);
        if (legalInfoList == null) {
            break missingId;
        }

        id = R.id.mainButton;
        CpButtonComponent mainButton = ViewBindings.findChildViewById(rootView, id);
        if (mainButton == null) {
            break missingId;
        }

        id = R.id.processingView;
        CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
        if (processingView == null) {
            break missingId;
        }

        id = R.id.topAppBar;
        CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
        if (topAppBar == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout; any other type throws ClassCastException here.
        return new CpFragmentLegalInfoRedesignBinding((ConstraintLayout) rootView, legalInfoList,
            mainButton, processingView, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
