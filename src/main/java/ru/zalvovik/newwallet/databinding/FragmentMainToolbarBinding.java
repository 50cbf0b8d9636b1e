/*
 * Binds fragment_main_toolbar, a FrameLayout whose single required child is the
 * MainZalvovikToolbar. Both inflate methods funnel into bind, which finds the toolbar by id and
 * casts the root. When the toolbar is absent, bind throws a NullPointerException naming the id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.toolbar.MainZalvovikToolbar;

/**
 * View binding for the fragment_main_toolbar layout, written from its callers.
 */
public final class FragmentMainToolbarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MainZalvovikToolbar toolbar;

    private FragmentMainToolbarBinding(@NonNull FrameLayout rootView, @NonNull MainZalvovikToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only descendants of rootView are searched, so the toolbar must sit inside this
            // layout's tree.
            id = R.id.toolbar;
            MainZalvovikToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast is unchecked. A layout whose root is not a FrameLayout throws
            // ClassCastException even when the toolbar was found.
            return new FragmentMainToolbarBinding((FrameLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
