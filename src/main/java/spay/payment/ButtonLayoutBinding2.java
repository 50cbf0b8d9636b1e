/*
 * Holds the views of a layout made of a text view and a material button under a constraint-layout
 * root, and returns that root as the binding's root view.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;
    public final MaterialButton button;

    public ButtonLayoutBinding2(ConstraintLayout rootLayout, AppCompatTextView textView, MaterialButton button) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
