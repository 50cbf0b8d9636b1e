/*
 * Binds the chip layout's single title text view. inflate attaches the layout to a required parent
 * and binds that parent; bind works on any view that contains the title and throws, naming the ID,
 * if the title is absent.
 */
package ru.zalvovik.mobile.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.mobile.designsystem.R;

/**
 * Class for cp_component_chip.xml layout binding.
 */
public final class CpComponentChipBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView chipTitle;

    private CpComponentChipBinding(@NonNull final View rootView,
            @NonNull final TextView chipTitle) {
        this.rootView = rootView;
        this.chipTitle = chipTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentChipBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Rejects a null parent before inflating, since the parent is both where the layout is
        // attached and the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_chip, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentChipBinding bind(@NonNull final View rootView) {
        final int id;
        id = R.id.chipTitle;
        // A view with this ID that is not a TextView causes a ClassCastException here rather than
        // the missing-view exception.
        final TextView chipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chipTitle == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after the null check, so the stored title is never null.
        return new CpComponentChipBinding(rootView, chipTitle);
    }
}
