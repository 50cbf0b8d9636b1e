/*
 * Binds item_responsible_game_button, whose whole layout is one ProgressButton. That button is the
 * root and the only exposed view. inflate builds it, adds it to parent when attachToParent is
 * true, and wraps it with bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ProgressButton;

/**
 * Объект доступа к разметке экрана по файлу разметки R.layout.item_responsible_game_button.
 *
 * @see ProgressButton
 */
public final class ResponsibleGameButtonBinding implements ViewBinding {

    /**
     * {@link ProgressButton} view.
     */
    @NonNull
    public final ProgressButton root;

    @NonNull
    public static ResponsibleGameButtonBinding bind(@NonNull View view) {
        // Null input is rejected with a NullPointerException labelled rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Any view that is not a ProgressButton causes a ClassCastException here.
        return new ResponsibleGameButtonBinding((ProgressButton) view);
    }

    @NonNull
    public static ResponsibleGameButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.item_responsible_game_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ResponsibleGameButtonBinding(@NonNull ProgressButton rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ProgressButton getRoot() {
        return root;
    }
}
