/*
 * Binds an already-inflated service-points screen: a LinearLayout root holding a toolbar and a web
 * view. bind finds the toolbar and then the web view, throwing NullPointerException with the first
 * missing id's resource name. It returns a binding only when both views exist.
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

public final class ServicePointsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZalvovikToolbar servicePointsToolbar;

    @NonNull
    public final WebView servicePointsWeb;

    public ServicePointsBinding(@NonNull LinearLayout rootView, @NonNull ZalvovikToolbar servicePointsToolbar, @NonNull WebView servicePointsWeb) {
        this.rootView = rootView;
        this.servicePointsToolbar = servicePointsToolbar;
        this.servicePointsWeb = servicePointsWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServicePointsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets one error path serve both lookups. A break leaves id set to
        // whichever view was not found.
        missingId: {
            id = ResourceIds.servicePointsToolbar;
            ZalvovikToolbar servicePointsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (servicePointsToolbar == null) {
                break missingId;
            }

            id = ResourceIds.servicePointsWeb;
            WebView servicePointsWeb = ViewBindings.findChildViewById(rootView, id);
            if (servicePointsWeb == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after the lookups, so a different root type raises
            // ClassCastException rather than the missing-view message.
            return new ServicePointsBinding((LinearLayout) rootView, servicePointsToolbar,
                    servicePointsWeb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
