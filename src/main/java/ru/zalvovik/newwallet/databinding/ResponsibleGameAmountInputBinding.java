/*
 * Binds item_responsible_game_amount_input, whose whole layout is a single
 * SwitchedAmountInputView. That view becomes root, with no child lookups. inflate creates it,
 * attaches it when requested and wraps it through bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views.SwitchedAmountInputView;

/**
 * Объект доступа к разметке экрана по файлу разметки R.layout.item_responsible_game_amount_input.
 *
 * @see SwitchedAmountInputView
 */
public final class ResponsibleGameAmountInputBinding implements ViewBinding {

    /**
     * {@link SwitchedAmountInputView} view.
     */
    @NonNull
    public final SwitchedAmountInputView root;

    @NonNull
    public static ResponsibleGameAmountInputBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException labelled rootView instead of failing later
        // inside the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a SwitchedAmountInputView.
        return new ResponsibleGameAmountInputBinding((SwitchedAmountInputView) view);
    }

    @NonNull
    public static ResponsibleGameAmountInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Parent is supplied only so layout params fit it; attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.item_responsible_game_amount_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ResponsibleGameAmountInputBinding(@NonNull SwitchedAmountInputView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public SwitchedAmountInputView getRoot() {
        return root;
    }
}
