/*
 * Binds view_title_section, whose views are inflated straight into a caller-supplied parent. The
 * parent itself serves as root. The only required child is the title TextView found under that
 * root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

public final class TitleSectionBinding implements ViewBinding {

    /**
     * Главный {@link View}.
     */
    @NonNull
    public final View root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public static TitleSectionBinding bind(@NonNull View view) {

        // Unlike the item bindings, root is kept as a plain View without a cast, so any container
        // holding title_section can be bound.
        int id = R.id.title_section;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            return new TitleSectionBinding(view, titleText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static TitleSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the layout must be inflated into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent at once, so bind can
        // search parent for them. The parent, not the inflated layout, becomes root.
        inflater.inflate(R.layout.view_title_section, parent);
        return bind(parent);
    }

    public TitleSectionBinding(@NonNull View root, @NonNull TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
