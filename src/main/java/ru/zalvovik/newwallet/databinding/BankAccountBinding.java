package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the bank_account layout, written from its callers.
 */
public final class BankAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout pocketSection;

    @NonNull
    public final TextView pocketName;

    @NonNull
    public final LinearLayout newAccountBlock;

    @NonNull
    public final LinearLayout receiverNumberSection;

    @NonNull
    public final TextView receiverNumberTitle;

    @NonNull
    public final EditText receiverNumberValue;

    @NonNull
    public final LinearLayout bikSection;

    @NonNull
    public final TextView bikTitle;

    @NonNull
    public final EditText bikValue;

    @NonNull
    public final LinearLayout purposeSection;

    @NonNull
    public final TextView purposeTitle;

    @NonNull
    public final EditText purposeValue;

    private BankAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pocketSection, @NonNull TextView pocketName, @NonNull LinearLayout newAccountBlock, @NonNull LinearLayout receiverNumberSection, @NonNull TextView receiverNumberTitle, @NonNull EditText receiverNumberValue, @NonNull LinearLayout bikSection, @NonNull TextView bikTitle, @NonNull EditText bikValue, @NonNull LinearLayout purposeSection, @NonNull TextView purposeTitle, @NonNull EditText purposeValue) {
        this.rootView = rootView;
        this.pocketSection = pocketSection;
        this.pocketName = pocketName;
        this.newAccountBlock = newAccountBlock;
        this.receiverNumberSection = receiverNumberSection;
        this.receiverNumberTitle = receiverNumberTitle;
        this.receiverNumberValue = receiverNumberValue;
        this.bikSection = bikSection;
        this.bikTitle = bikTitle;
        this.bikValue = bikValue;
        this.purposeSection = purposeSection;
        this.purposeTitle = purposeTitle;
        this.purposeValue = purposeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pocketSection;
            LinearLayout pocketSection = ViewBindings.findChildViewById(rootView, id);
            if (pocketSection == null) {
                break missingId;
            }

            id = R.id.pocketName;
            TextView pocketName = ViewBindings.findChildViewById(rootView, id);
            if (pocketName == null) {
                break missingId;
            }

            id = R.id.newAccountBlock;
            LinearLayout newAccountBlock = ViewBindings.findChildViewById(rootView, id);
            if (newAccountBlock == null) {
                break missingId;
            }

            id = R.id.receiverNumberSection;
            LinearLayout receiverNumberSection = ViewBindings.findChildViewById(rootView, id);
            if (receiverNumberSection == null) {
                break missingId;
            }

            id = R.id.receiverNumberTitle;
            TextView receiverNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (receiverNumberTitle == null) {
                break missingId;
            }

            id = R.id.receiverNumberValue;
            EditText receiverNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (receiverNumberValue == null) {
                break missingId;
            }

            id = R.id.bikSection;
            LinearLayout bikSection = ViewBindings.findChildViewById(rootView, id);
            if (bikSection == null) {
                break missingId;
            }

            id = R.id.bikTitle;
            TextView bikTitle = ViewBindings.findChildViewById(rootView, id);
            if (bikTitle == null) {
                break missingId;
            }

            id = R.id.bikValue;
            EditText bikValue = ViewBindings.findChildViewById(rootView, id);
            if (bikValue == null) {
                break missingId;
            }

            id = R.id.purposeSection;
            LinearLayout purposeSection = ViewBindings.findChildViewById(rootView, id);
            if (purposeSection == null) {
                break missingId;
            }

            id = R.id.purposeTitle;
            TextView purposeTitle = ViewBindings.findChildViewById(rootView, id);
            if (purposeTitle == null) {
                break missingId;
            }

            id = R.id.purposeValue;
            EditText purposeValue = ViewBindings.findChildViewById(rootView, id);
            if (purposeValue == null) {
                break missingId;
            }

            return new BankAccountBinding((LinearLayout) rootView, pocketSection, pocketName, newAccountBlock, receiverNumberSection, receiverNumberTitle, receiverNumberValue, bikSection, bikTitle, bikValue, purposeSection, purposeTitle, purposeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
