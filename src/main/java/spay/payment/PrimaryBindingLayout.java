/*
 * Holds one layout's views: a ConstraintLayout root and two MaterialButtons, all fixed at
 * construction. getRoot reports the root as the binding's view.
 */
package spay.payment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class PrimaryBindingLayout implements androidx.viewbinding.ViewBinding {
    public final MaterialButton primaryButton;
    public final ConstraintLayout root;
    public final MaterialButton secondaryButton;

    public PrimaryBindingLayout(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
