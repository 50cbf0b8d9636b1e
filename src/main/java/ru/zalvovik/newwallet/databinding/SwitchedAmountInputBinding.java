/*
 * Binds the switched amount input layout, whose CardView root holds a SwitchCompat, an
 * AmountEditText and the labels and containers around them. inflate builds the layout without
 * attaching it, adds it to parent only when attachToParent is true, and then passes the new view
 * to bind. bind resolves eight required children in a fixed order and throws a
 * NullPointerException naming the first one missing. It casts the root to CardView only once all
 * eight are found.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.edittext.AmountEditText;

public final class SwitchedAmountInputBinding implements ViewBinding {
    public final AmountEditText amountInput;
    public final LinearLayout inputContainer;
    public final TextView inputTitle;
    public final CardView root;
    public final TextView status;
    public final SwitchCompat switchCompat;
    public final FrameLayout switchWrapper;
    public final TextView title;
    public final ConstraintLayout titleContainer;

    /**
     * inputTitle2, status2 and title2 are all TextView, so a direct caller must keep the order
     * bind uses or the labels get swapped with no compile error.
     */
    public SwitchedAmountInputBinding(CardView rootView, AmountEditText amountInput2, LinearLayout inputContainer2, TextView inputTitle2, TextView status2, SwitchCompat switchCompat2, FrameLayout switchWrapper2, TextView title2, ConstraintLayout titleContainer2) {
        this.root = rootView;
        this.amountInput = amountInput2;
        this.inputContainer = inputContainer2;
        this.inputTitle = inputTitle2;
        this.status = status2;
        this.switchCompat = switchCompat2;
        this.switchWrapper = switchWrapper2;
        this.title = title2;
        this.titleContainer = titleContainer2;
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }

    public static SwitchedAmountInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params derived
        // from parent while leaving attachment to the explicit addView below.
        View root2 = inflater.inflate(R.layout.view_switched_amount_input, parent, false);
        if (!attachToParent) {
            return bind(root2);
        }
        // parent is dereferenced only on this path, so a null parent is allowed only when
        // attachToParent is false.
        parent.addView(root2);
        return bind(root2);
    }

    /**
     * Also usable on a view inflated elsewhere, provided its root is a CardView containing all
     * eight ids. Example: if amountInput through switchCompat are found but switchWrapper is
     * missing, id is set to id6 and the message names switchWrapper.
     */
    public static SwitchedAmountInputBinding bind(View rootView) {
        int id = R.id.amountInput;
        AmountEditText amountInput2 = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
        if (amountInput2 != null) {
            int id2 = R.id.inputContainer;
            LinearLayout inputContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (inputContainer2 != null) {
                int id3 = R.id.inputTitle;
                TextView inputTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (inputTitle2 != null) {
                    int id4 = R.id.status;
                    TextView status2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (status2 != null) {
                        int id5 = R.id.switchCompat;
                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id5);
                        if (switchCompat2 != null) {
                            int id6 = R.id.switchWrapper;
                            FrameLayout switchWrapper2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (switchWrapper2 != null) {
                                int id7 = R.id.title;
                                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (title2 != null) {
                                    int id8 = R.id.titleContainer;
                                    // The last check: a layout lacking only titleContainer fails
                                    // here after seven successful lookups, and id becomes id8.
                                    ConstraintLayout titleContainer2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id8);
                                    if (titleContainer2 != null) {
                                        return new SwitchedAmountInputBinding((CardView) rootView, amountInput2, inputContainer2, inputTitle2, status2, switchCompat2, switchWrapper2, title2, titleContainer2);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Every failure branch funnels into this single throw, with id holding the resource of the
        // first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
