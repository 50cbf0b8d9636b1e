package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;

/**
 * View binding for the bank_card layout, written from its callers.
 */
public final class BankCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView brandIcon;

    @NonNull
    public final ImageView scannerIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView newCardHint;

    @NonNull
    public final TextView cardNumberText;

    @NonNull
    public final LinearLayout cardNumberContainer;

    @NonNull
    public final TextView cardNumberLabel;

    @NonNull
    public final EditText cardNumberField;

    @NonNull
    public final LinearLayout cardDateContainer;

    @NonNull
    public final TextView cardDateLabel;

    @NonNull
    public final EditText cardDateField;

    @NonNull
    public final LinearLayout cardCodeContainer;

    @NonNull
    public final TextView cardCodeLabel;

    @NonNull
    public final EditText cardCodeField;

    @NonNull
    public final LinearLayout cardholderContainer;

    @NonNull
    public final TextView cardholderLabel;

    @NonNull
    public final EditText cardholderField;

    private BankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandIcon, @NonNull ImageView scannerIcon, @NonNull ImageView infoIcon, @NonNull TextView newCardHint, @NonNull TextView cardNumberText, @NonNull LinearLayout cardNumberContainer, @NonNull TextView cardNumberLabel, @NonNull EditText cardNumberField, @NonNull LinearLayout cardDateContainer, @NonNull TextView cardDateLabel, @NonNull EditText cardDateField, @NonNull LinearLayout cardCodeContainer, @NonNull TextView cardCodeLabel, @NonNull EditText cardCodeField, @NonNull LinearLayout cardholderContainer, @NonNull TextView cardholderLabel, @NonNull EditText cardholderField) {
        this.rootView = rootView;
        this.brandIcon = brandIcon;
        this.scannerIcon = scannerIcon;
        this.infoIcon = infoIcon;
        this.newCardHint = newCardHint;
        this.cardNumberText = cardNumberText;
        this.cardNumberContainer = cardNumberContainer;
        this.cardNumberLabel = cardNumberLabel;
        this.cardNumberField = cardNumberField;
        this.cardDateContainer = cardDateContainer;
        this.cardDateLabel = cardDateLabel;
        this.cardDateField = cardDateField;
        this.cardCodeContainer = cardCodeContainer;
        this.cardCodeLabel = cardCodeLabel;
        this.cardCodeField = cardCodeField;
        this.cardholderContainer = cardholderContainer;
        this.cardholderLabel = cardholderLabel;
        this.cardholderField = cardholderField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.brandIcon;
            ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
            if (brandIcon == null) {
                break missingId;
            }

            id = R.id.scannerIcon;
            ImageView scannerIcon = ViewBindings.findChildViewById(rootView, id);
            if (scannerIcon == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.newCardHint;
            TextView newCardHint = ViewBindings.findChildViewById(rootView, id);
            if (newCardHint == null) {
                break missingId;
            }

            id = R.id.cardNumberText;
            TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = R.id.cardNumberContainer;
            LinearLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberContainer == null) {
                break missingId;
            }

            id = R.id.cardNumberTitle;
            TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLabel == null) {
                break missingId;
            }

            id = R.id.cardNumberField;
            EditText cardNumberField = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberField == null) {
                break missingId;
            }

            id = R.id.cardDateContainer;
            LinearLayout cardDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardDateContainer == null) {
                break missingId;
            }

            id = R.id.cardDateTitle;
            TextView cardDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardDateLabel == null) {
                break missingId;
            }

            id = R.id.cardDateField;
            EditText cardDateField = ViewBindings.findChildViewById(rootView, id);
            if (cardDateField == null) {
                break missingId;
            }

            id = R.id.cardCodeContainer;
            LinearLayout cardCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardCodeContainer == null) {
                break missingId;
            }

            id = R.id.cardCodeTitle;
            TextView cardCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardCodeLabel == null) {
                break missingId;
            }

            id = R.id.cardCodeField;
            EditText cardCodeField = ViewBindings.findChildViewById(rootView, id);
            if (cardCodeField == null) {
                break missingId;
            }

            id = R.id.cardholderContainer;
            LinearLayout cardholderContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardholderContainer == null) {
                break missingId;
            }

            id = R.id.cardholderTitle;
            TextView cardholderLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardholderLabel == null) {
                break missingId;
            }

            id = R.id.cardholderField;
            EditText cardholderField = ViewBindings.findChildViewById(rootView, id);
            if (cardholderField == null) {
                break missingId;
            }

            return new BankCardBinding((LinearLayout) rootView, brandIcon, scannerIcon, infoIcon, newCardHint, cardNumberText, cardNumberContainer, cardNumberLabel, cardNumberField, cardDateContainer, cardDateLabel, cardDateField, cardCodeContainer, cardCodeLabel, cardCodeField, cardholderContainer, cardholderLabel, cardholderField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
