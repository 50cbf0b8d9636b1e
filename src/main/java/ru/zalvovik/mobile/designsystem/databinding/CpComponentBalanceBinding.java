/*
 * Binds the two text views of the balance layout to typed fields so callers can reach them without
 * repeated lookups. A caller either calls inflate, which attaches the layout to a parent and then
 * binds that parent, or calls bind on a view that already contains the layout. bind looks up the
 * children by ID in a fixed order and throws at the first one it cannot find, so a returned
 * instance always holds both views.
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
 * Class for cp_component_balance.xml layout binding.
 */
public final class CpComponentBalanceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final TextView currencyValue;

    private CpComponentBalanceBinding(@NonNull final View rootView,
            @NonNull final TextView balanceValue,
            @NonNull final TextView currencyValue) {
        this.rootView = rootView;
        this.balanceValue = balanceValue;
        this.currencyValue = currencyValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpComponentBalanceBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // A parent is required because the layout is attached directly into it and the parent
        // itself becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cp_component_balance, parent);
        return bind(parent);
    }

    @NonNull
    public static CpComponentBalanceBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.balanceValue;
        // If the view with this ID is not a TextView, the cast throws ClassCastException instead
        // of the missing-view exception below.
        final TextView balanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (balanceValue != null) {
            id = R.id.currencyValue;
            final TextView currencyValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyValue != null) {
                return new CpComponentBalanceBinding(rootView, balanceValue, currencyValue);
            }
        }
        // id still holds the last ID looked up, which is the one that failed; a layout lacking
        // currencyValue reports that ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
