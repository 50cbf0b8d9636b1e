/*
 * Holds one layout's views: a ConstraintLayout root, two AppCompatTextViews named as buttons and a
 * RecyclerView list, all fixed at construction. getRoot returns the root for ViewBinding callers.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SecondaryBindingLayout implements androidx.viewbinding.ViewBinding {
    public final RecyclerView listView;
    public final AppCompatTextView primaryButton;
    public final ConstraintLayout root;
    public final AppCompatTextView secondaryButton;

    public SecondaryBindingLayout(ConstraintLayout root, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, RecyclerView listView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.listView = listView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
