/*
 * Holds the views of a buttons layout for ViewBinding: a root LinearLayoutCompat with a title, a
 * subtitle and a MaterialButton. getRoot returns that root, and all fields are final, fixed at
 * construction.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton button;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView title;

    public final LinearLayoutCompat root;
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments come in the order root, title, subtitle, button, which differs from the order the
     * fields are declared in.
     */
    public ButtonsBinding(LinearLayoutCompat root, AppCompatTextView title, AppCompatTextView subtitle, MaterialButton button) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }
}
