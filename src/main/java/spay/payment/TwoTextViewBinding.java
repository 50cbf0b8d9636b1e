package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondText;

    public TwoTextViewBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
