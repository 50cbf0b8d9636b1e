/*
 * Binds item_main_balance: a LinearLayout root with a balance TextView and refill and withdrawal
 * buttons. Both inflate overloads end in bind, which finds the three children by id and throws
 * when any is missing. A returned binding therefore always has all three references set.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the item_main_balance layout, written from its callers.
 */
public final class ItemMainBalanceBinding implements ViewBinding {

    /**
     * getRoot returns this field typed as LinearLayout, narrowing the ViewBinding return type so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final MaterialButton refillButton;

    @NonNull
    public final MaterialButton withdrawalButton;

    private ItemMainBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText, @NonNull MaterialButton refillButton, @NonNull MaterialButton withdrawalButton) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.refillButton = refillButton;
        this.withdrawalButton = withdrawalButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the one-argument form never touches a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBalanceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path below, with id
        // set to the view that was not found. For example, when balanceText exists but
        // refillButton does not, the message names refillButton.
        missingId: {
            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.refillButton;
            MaterialButton refillButton = ViewBindings.findChildViewById(rootView, id);
            if (refillButton == null) {
                break missingId;
            }

            id = R.id.withdrawalButton;
            MaterialButton withdrawalButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalButton == null) {
                break missingId;
            }

            return new ItemMainBalanceBinding((LinearLayout) rootView, balanceText, refillButton, withdrawalButton);
        }
        // Builds a readable name from the numeric id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
