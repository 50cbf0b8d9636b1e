/*
 * Binds item_main_goods_header, a LinearLayout with a title TextView and a showAll TextView.
 * FragmentMainGoodsBinding.bind calls bind here on its header child, so any change to the views
 * required here also changes what that fragment binding requires.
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
import ru.zalvovik.newwallet.R;

/**
 * View binding for the item_main_goods_header layout, written from its callers.
 */
public final class ItemMainGoodsHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both fields are set only after their lookups succeed, so neither is null on a built binding.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView showAll;

    private ItemMainGoodsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView showAll) {
        this.rootView = rootView;
        this.title = title;
        this.showAll = showAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_goods_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainGoodsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            // Only descendants of rootView are searched, so title must sit under the header root.
            // A view with this id elsewhere in an enclosing layout is not found from here.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.showAll;
            TextView showAll = ViewBindings.findChildViewById(rootView, id);
            if (showAll == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. In the goods fragment, that root is the view
            // found by R.id.header.
            return new ItemMainGoodsHeaderBinding((LinearLayout) rootView, title, showAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
