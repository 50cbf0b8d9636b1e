/*
 * Binds the fragment_main_goods tree: a nested header binding, a RecyclerView for the items and a
 * ResizableProgressBar used as the loading view. inflate builds the tree and hands it to bind,
 * which resolves the children in a fixed order. A binding is built only when all of them are
 * present, so every public field is non-null once construction succeeds.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ResizableProgressBar;

/**
 * View binding for the fragment_main_goods layout, written from its callers.
 */
public final class FragmentMainGoodsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view. Its own bind has already checked the header's title and
     * showAll children.
     */
    @NonNull
    public final ItemMainGoodsHeaderBinding header;

    @NonNull
    public final RecyclerView items;

    @NonNull
    public final ResizableProgressBar loadingView;

    private FragmentMainGoodsBinding(@NonNull LinearLayout rootView, @NonNull ItemMainGoodsHeaderBinding header, @NonNull RecyclerView items, @NonNull ResizableProgressBar loadingView) {
        this.rootView = rootView;
        this.header = header;
        this.items = items;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params. Attaching happens in the next step, and a
        // null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.fragment_main_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Delegating to the header binding means a header without title or showAll throws from
            // that nested bind, naming the nested id, before items and loadingView are looked up.
            // The header root must also be a LinearLayout, or the nested cast fails.
            ItemMainGoodsHeaderBinding header = ItemMainGoodsHeaderBinding.bind(headerView);

            id = R.id.items;
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ResizableProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentMainGoodsBinding((LinearLayout) rootView, header, items, loadingView);
        }
        // Reached only through a break. getResourceName turns the stored numeric id into its
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
