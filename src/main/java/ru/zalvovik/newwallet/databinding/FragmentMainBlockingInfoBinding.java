/*
 * Binds the fragment_main_blocking_info layout, a LinearLayout root, to a BlockedUserInfoView and
 * to a nested ItemMainSumSubBinding built over another child view. bind finds blockedInfoContent
 * first, then the sumSubBlock view, and only then hands that view to ItemMainSumSubBinding.bind,
 * so the nested binding is rooted at the sumSubBlock view rather than at this layout's root.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.presentation.main.adapter.view.BlockedUserInfoView;

/**
 * View binding for the fragment_main_blocking_info layout, written from its callers.
 */
public final class FragmentMainBlockingInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlockedUserInfoView blockedInfoContent;

    /**
     * Not a view but a second binding, whose root is the view found under the sumSubBlock ID.
     */
    @NonNull
    public final ItemMainSumSubBinding sumSubBlock;

    private FragmentMainBlockingInfoBinding(@NonNull LinearLayout rootView, @NonNull BlockedUserInfoView blockedInfoContent, @NonNull ItemMainSumSubBinding sumSubBlock) {
        this.rootView = rootView;
        this.blockedInfoContent = blockedInfoContent;
        this.sumSubBlock = sumSubBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBlockingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBlockingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_blocking_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBlockingInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blockedInfoContent;
            BlockedUserInfoView blockedInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (blockedInfoContent == null) {
                break missingId;
            }

            id = R.id.sumSubBlock;
            // Found as a plain View because its concrete type only matters to the nested binding
            // built from it.
            View sumSubBlockView = ViewBindings.findChildViewById(rootView, id);
            if (sumSubBlockView == null) {
                break missingId;
            }
            // An exception thrown by this nested bind is not caught here; it propagates past the
            // missingId block unchanged instead of reaching the throw below.
            ItemMainSumSubBinding sumSubBlock = ItemMainSumSubBinding.bind(sumSubBlockView);

            return new FragmentMainBlockingInfoBinding((LinearLayout) rootView, blockedInfoContent, sumSubBlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
