/*
 * Binds item_main_sum_sub, a LinearLayout holding description, timer and personal data text views
 * plus a ProgressButton. Inflation and binding are split, so an existing tree can be bound without
 * inflating again. inflate builds the tree and passes its root to bind, which resolves the four
 * children. bind builds the binding through the private constructor only after every lookup
 * returns a view.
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
import ru.zalvovik.newwallet.component.ProgressButton;

/**
 * View binding for the item_main_sum_sub layout, written from its callers.
 */
public final class ItemMainSumSubBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sumSubDescription;

    @NonNull
    public final TextView sumSubTimer;

    @NonNull
    public final TextView sumSubPersonalData;

    /**
     * Typed as the custom ProgressButton, so the layout must declare that class for this id.
     * Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ProgressButton sumSubButton;

    private ItemMainSumSubBinding(@NonNull LinearLayout rootView, @NonNull TextView sumSubDescription, @NonNull TextView sumSubTimer, @NonNull TextView sumSubPersonalData, @NonNull ProgressButton sumSubButton) {
        this.rootView = rootView;
        this.sumSubDescription = sumSubDescription;
        this.sumSubTimer = sumSubTimer;
        this.sumSubPersonalData = sumSubPersonalData;
        this.sumSubButton = sumSubButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainSumSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainSumSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and then adding lets parent's layout params apply to the root while
        // inflate still returns the root itself.
        View root = inflater.inflate(R.layout.item_main_sum_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainSumSubBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups stop at the first null. With only sumSubTimer missing, id is
        // R.id.sumSubTimer at the break, and sumSubPersonalData and sumSubButton are never
        // searched.
        missingId: {
            id = R.id.sumSubDescription;
            TextView sumSubDescription = ViewBindings.findChildViewById(rootView, id);
            if (sumSubDescription == null) {
                break missingId;
            }

            id = R.id.sumSubTimer;
            TextView sumSubTimer = ViewBindings.findChildViewById(rootView, id);
            if (sumSubTimer == null) {
                break missingId;
            }

            id = R.id.sumSubPersonalData;
            TextView sumSubPersonalData = ViewBindings.findChildViewById(rootView, id);
            if (sumSubPersonalData == null) {
                break missingId;
            }

            id = R.id.sumSubButton;
            ProgressButton sumSubButton = ViewBindings.findChildViewById(rootView, id);
            if (sumSubButton == null) {
                break missingId;
            }

            return new ItemMainSumSubBinding((LinearLayout) rootView, sumSubDescription, sumSubTimer, sumSubPersonalData, sumSubButton);
        }
        // Reached only via break, and names the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
