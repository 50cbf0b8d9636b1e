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

    /**
     * Argument order is root, primary text, secondary text, list; swapping the two text views
     * still compiles but binds them wrongly.
     */
    public SecondaryBindingLayout(ConstraintLayout constraintLayout, AppCompatTextView textView, AppCompatTextView textView2, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.primaryButton = textView;
        this.secondaryButton = textView2;
        this.listView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
