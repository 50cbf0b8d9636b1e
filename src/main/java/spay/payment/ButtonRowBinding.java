/*
 * View binding for a row made of a LinearLayoutCompat root, a text label and a second
 * LinearLayoutCompat; getRoot returns that root.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView label;
    public final LinearLayoutCompat container;

    public ButtonRowBinding(LinearLayoutCompat container, AppCompatTextView label,
                            LinearLayoutCompat leftContainer) {
        this.root = container;
        this.label = label;
        // The constructor's leftContainer argument is stored as container, and its container
        // argument becomes root.
        this.container = leftContainer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
