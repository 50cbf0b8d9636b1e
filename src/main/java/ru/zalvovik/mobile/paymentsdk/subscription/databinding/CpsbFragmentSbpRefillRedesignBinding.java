/*
 * Inflates the bank choice screen with no parent and caches its views, from the top app bar
 * through the bank list, pay button and loader, in public final fields for callers. The
 * constructor can also wrap a ConstraintLayout inflated elsewhere.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.subscription.R;

/**
 * View binding of the bank choice screen (cpsb_fragment_sbp_refill_redesign).
 */
public final class CpsbFragmentSbpRefillRedesignBinding implements ViewBinding {
    /**
     * Root of the whole screen, also returned by getRoot.
     */
    public final ConstraintLayout rootLayout;

    public final CpTopAppBarComponent topAppBar;

    public final TextView chooseBankNotification;

    public final TextView chooseBankForPaymentHeader;

    public final TextView noBankAppInstalledHeader;

    public final TextView noBankAppInstalledDescription;

    public final LinearLayout banks;

    public final RecyclerView recyclerView;

    public final FrameLayout mainButton;

    public final CpButtonComponent payButton;

    public final CpProcessStatusComponent loader;

    /**
     * Lookups use findViewById, so an id missing from the layout leaves its field null instead of
     * failing here.
     */
    public CpsbFragmentSbpRefillRedesignBinding(ConstraintLayout rootView) {
        this.rootLayout = rootView;
        this.topAppBar = rootView.findViewById(R.id.topAppBar);
        this.chooseBankNotification = rootView.findViewById(R.id.chooseBankNotification);
        this.chooseBankForPaymentHeader = rootView.findViewById(R.id.chooseBankForPaymentHeader);
        this.noBankAppInstalledHeader = rootView.findViewById(R.id.noBankAppInstalledHeader);
        this.noBankAppInstalledDescription = rootView.findViewById(R.id.noBankAppInstalledDescription);
        this.banks = rootView.findViewById(R.id.banks);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.mainButton = rootView.findViewById(R.id.mainButton);
        this.payButton = rootView.findViewById(R.id.payButton);
        this.loader = rootView.findViewById(R.id.loader);
    }

    public static CpsbFragmentSbpRefillRedesignBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent ignores the layout_ attributes of the root element. The
        // cast requires that root to be a ConstraintLayout, or a ClassCastException follows.
        return new CpsbFragmentSbpRefillRedesignBinding(
                (ConstraintLayout) inflater.inflate(R.layout.cpsb_fragment_sbp_refill_redesign, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout passed to the constructor, typed as View for the
        // ViewBinding contract.
        return this.rootLayout;
    }
}
