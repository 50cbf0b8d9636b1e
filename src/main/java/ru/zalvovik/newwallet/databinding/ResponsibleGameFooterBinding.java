/*
 * Binds item_responsible_game_footer_block, whose layout is a single TextView serving as both root
 * and content. inflate creates it, attaches it if requested and passes it to bind, which only
 * null-checks and casts.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.R;

/**
 * Объект доступа к разметке экрана по файлу разметки R.layout.item_responsible_game_footer_block.
 *
 * @see TextView
 */
public final class ResponsibleGameFooterBinding implements ViewBinding {

    /**
     * {@link TextView} view.
     */
    @NonNull
    public final TextView root;

    @NonNull
    public static ResponsibleGameFooterBinding bind(@NonNull View view) {
        // Rejects null with a NullPointerException labelled rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type throws ClassCastException.
        return new ResponsibleGameFooterBinding((TextView) view);
    }

    @NonNull
    public static ResponsibleGameFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params only; addView below does the attaching.
        View root = inflater.inflate(R.layout.item_responsible_game_footer_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ResponsibleGameFooterBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }
}
