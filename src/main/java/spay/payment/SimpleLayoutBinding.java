/*
 * View binding whose only view is a LinearLayoutCompat, which getRoot returns.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public SimpleLayoutBinding(LinearLayoutCompat linearLayoutCompat) {
        this.root = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
