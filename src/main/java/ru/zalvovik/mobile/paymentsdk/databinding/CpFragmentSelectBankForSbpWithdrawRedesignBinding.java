/*
 * Binds the views of the bank-selection screen for SBP withdrawal to typed fields. Either inflate
 * method inflates the layout and passes its root to bind, which checks the four required children
 * in order and builds the binding through the private constructor only when all are present;
 * otherwise it throws a NullPointerException naming the first missing resource.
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

public final class CpFragmentSelectBankForSbpWithdrawRedesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CpProcessStatusComponent loader;

    @NonNull
    public final CpButtonComponent mainButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CpTopAppBarComponent topAppBar;

    /**
     * A null parent and false mean the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static CpFragmentSelectBankForSbpWithdrawRedesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parent supplies layout params only; attaching is done by addView afterwards, which needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static CpFragmentSelectBankForSbpWithdrawRedesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cp_fragment_select_bank_for_sbp_withdraw_redesign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CpFragmentSelectBankForSbpWithdrawRedesignBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the failing view; if loader exists but
        // mainButton does not, the message reports R.id.mainButton.
        int id;
        // A break jumps past the return to the throw; the block returns normally once all four
        // views are found.
        missingId: {
            id = R.id.loader;
            CpProcessStatusComponent loader = (CpProcessStatusComponent) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.mainButton;
            CpButtonComponent mainButton = (CpButtonComponent) ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = (CpTopAppBarComponent) ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after the children were found, so a root
            // of another type throws ClassCastException.
            return new CpFragmentSelectBankForSbpWithdrawRedesignBinding((ConstraintLayout) rootView, loader, mainButton,
                    recyclerView, topAppBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only creator and every field is non-null.
     */
    private CpFragmentSelectBankForSbpWithdrawRedesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull CpProcessStatusComponent loader, @NonNull CpButtonComponent mainButton,
            @NonNull RecyclerView recyclerView, @NonNull CpTopAppBarComponent topAppBar) {
        this.rootView = rootView;
        this.loader = loader;
        this.mainButton = mainButton;
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
    }
}
