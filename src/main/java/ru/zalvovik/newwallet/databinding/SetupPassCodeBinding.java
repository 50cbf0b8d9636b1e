/*
 * Binds a passcode setup screen's title text view and passcode widget, found by id under one root.
 * The inflate method adds the layout's views into the caller's parent and binds that parent. The
 * bind method throws a NullPointerException naming the first id it cannot find.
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
import ru.zalvovik.newwallet.component.NewPassCodeView;

/**
 * View binding for the setup_pass_code layout, written from its callers.
 */
public final class SetupPassCodeBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Is typed as the custom NewPassCodeView, so the view under this id must be that type. Any
     * other type fails with a ClassCastException in bind.
     */
    @NonNull
    public final NewPassCodeView passCodeWidget;

    private SetupPassCodeBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull NewPassCodeView passCodeWidget) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.passCodeWidget = passCodeWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Attaches the layout to parent during inflation, so parent must be non-null and becomes the
     * binding's root.
     */
    @NonNull
    public static SetupPassCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.setup_pass_code, parent);
        return bind(parent);
    }

    @NonNull
    public static SetupPassCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Looked up only after titleText is found. Id is updated first, so a miss here is
            // reported as passCodeWidget.
            id = R.id.passCodeWidget;
            NewPassCodeView passCodeWidget = ViewBindings.findChildViewById(rootView, id);
            if (passCodeWidget == null) {
                break missingId;
            }

            return new SetupPassCodeBinding(rootView, titleText, passCodeWidget);
        }
        // Maps the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
