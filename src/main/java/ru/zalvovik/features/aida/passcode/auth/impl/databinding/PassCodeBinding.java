/*
 * View binding for the pass-code activity layout. It inflates the layout, looks up three required
 * child views by id and keeps them together with the root. inflate always inflates detached, adds
 * the view to the parent itself when asked, and then calls bind. bind throws if any of the three
 * child views is missing.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeLayouts;
import ru.zalvovik.features.aida.passcode.auth.impl.PassCodeViewIds;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class PassCodeBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final FrameLayout mainContainer;
    public final InfoPlaceHolderView infoPlaceholder;
    public final ComposeView toastComposeContainer;

    public PassCodeBinding(
            FrameLayout rootView,
            FrameLayout mainContainer,
            InfoPlaceHolderView infoPlaceholder,
            ComposeView toastComposeContainer
    ) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.infoPlaceholder = infoPlaceholder;
        this.toastComposeContainer = toastComposeContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PassCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given false and the view is added by hand, so parent must be non-null
     * whenever attachToParent is true; otherwise addView throws NullPointerException.
     */
    public static PassCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PassCodeLayouts.activity_new_pass_code_aida, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PassCodeBinding bind(View rootView) {

        // Holds the id of the most recent lookup, so the error message names the first view that
        // was not found.
        int id;

        id = PassCodeViewIds.main_container;
        FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop at the first missing view; for example, if sslErrorPlaceholder is
        // absent, id still holds that value when the exception is built, and the toast container
        // is never looked up.
        if (mainContainer != null) {

            id = PassCodeViewIds.sslErrorPlaceholder;
            InfoPlaceHolderView infoPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (infoPlaceholder != null) {

                id = PassCodeViewIds.toastNotificationComposeContainer;
                ComposeView toastComposeContainer = ViewBindings.findChildViewById(rootView, id);
                if (toastComposeContainer != null) {

                    return new PassCodeBinding(
                            (FrameLayout) rootView,
                            mainContainer,
                            infoPlaceholder,
                            toastComposeContainer
                    );
                }
            }
        }

        // getResourceName converts the numeric id into its resource name so the message is
        // readable.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
