/*
 * A view binding that holds a ConstraintLayout root and the bonus composite view. Both are
 * supplied directly through the constructor, and getRoot returns the constraint layout.
 */
package spay.payment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import spay.sdk.view.SpayBonusCompositeView;

public final class BonusCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SpayBonusCompositeView bonusView;

    public BonusCardBinding(ConstraintLayout constraintLayout,
            SpayBonusCompositeView spayBonusCompositeView) {
        rootView = constraintLayout;
        bonusView = spayBonusCompositeView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
