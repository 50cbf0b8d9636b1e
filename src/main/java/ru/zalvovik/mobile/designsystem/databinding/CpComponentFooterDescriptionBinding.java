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
 * Class for cp_component_footer_description.xml layout binding.
 */
public final class CpComponentFooterDescriptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView text;

    private CpComponentFooterDescriptionBinding(@NonNull final View rootView,
            @NonNull final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentFooterDescriptionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_footer_description, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentFooterDescriptionBinding bind(@NonNull final View rootView) {
        final int id;
        id = R.id.text;
        final TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CpComponentFooterDescriptionBinding(rootView, text);
    }
}
