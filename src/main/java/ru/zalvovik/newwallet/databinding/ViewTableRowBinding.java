/*
 * Binds a table row's divider, icon and two text views. inflate puts the row's views directly into
 * a required parent and binds against that parent, while bind can be used alone on any view that
 * contains the four ids. getRoot therefore returns a plain View, which may be the parent rather
 * than a view the layout itself created.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

public final class ViewTableRowBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so any view class carrying the divider id is accepted.
     */
    public final View divider;
    public final View root;
    public final TextView tableRowDescription;
    public final ImageView tableRowIcon;
    public final TextView tableRowTitle;

    /**
     * rootView is stored as given; coming from inflate, it is the parent rather than a child of
     * it.
     */
    public ViewTableRowBinding(View rootView, View divider2, TextView tableRowDescription2, ImageView tableRowIcon2, TextView tableRowTitle2) {
        this.root = rootView;
        this.divider = divider2;
        this.tableRowDescription = tableRowDescription2;
        this.tableRowIcon = tableRowIcon2;
        this.tableRowTitle = tableRowTitle2;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    // The row is inflated straight into the parent, which then serves as the binding's root
    public static ViewTableRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent when parent is non-null,
            // so no separate addView is needed, and the null check above keeps this call from
            // running without a parent.
            inflater.inflate(R.layout.view_table_row, parent);
            return bind(parent);
        } else {
            // The message is only the parameter name, unlike bind's messages, which name a
            // resource id.
            throw new NullPointerException("parent");
        }
    }

    public static ViewTableRowBinding bind(View rootView) {
        int id = R.id.divider;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 != null) {
            int id2 = R.id.tableRowDescription;
            TextView tableRowDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tableRowDescription2 != null) {
                int id3 = R.id.tableRowIcon;
                ImageView tableRowIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                if (tableRowIcon2 != null) {
                    int id4 = R.id.tableRowTitle;
                    TextView tableRowTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (tableRowTitle2 != null) {
                        // The root is passed without a cast, so any View containing the four ids
                        // can serve as root.
                        return new ViewTableRowBinding(rootView, divider2, tableRowDescription2, tableRowIcon2, tableRowTitle2);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: if divider and tableRowDescription resolve but tableRowIcon does not, id
        // becomes id3 and the message names tableRowIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
