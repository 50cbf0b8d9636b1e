/*
 * Binds an already-inflated change-phone screen whose root is a LinearLayout, finding its toolbar
 * and web view beneath that root. bind checks the two ids in order and throws NullPointerException
 * naming the first one it cannot find.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;

public final class ChangePhoneBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZalvovikToolbar changePhoneToolbar;

    @NonNull
    public final WebView changePhoneWeb;

    public ChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull ZalvovikToolbar changePhoneToolbar, @NonNull WebView changePhoneWeb) {
        this.rootView = rootView;
        this.changePhoneToolbar = changePhoneToolbar;
        this.changePhoneWeb = changePhoneWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the missing view. For
        // example, if the toolbar is present but the web view is not, the message names the web
        // view's resource.
        missingId: {
            id = ResourceIds.changePhoneToolbar;
            ZalvovikToolbar changePhoneToolbar = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneToolbar == null) {
                break missingId;
            }

            id = ResourceIds.changePhoneWeb;
            WebView changePhoneWeb = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneWeb == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ChangePhoneBinding((LinearLayout) rootView, changePhoneToolbar,
                    changePhoneWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
