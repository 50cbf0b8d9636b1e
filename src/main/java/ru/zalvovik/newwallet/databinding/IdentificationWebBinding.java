/*
 * Binds an identification screen built on a ConstraintLayout root that holds a custom
 * IdentificationWebView. Two separate progress widgets are required: a framework ProgressBar and a
 * Material CircularProgressIndicator. The screen also needs the app's toolbar. There is no inflate
 * here, so callers inflate the layout themselves and pass its root to bind. bind resolves the four
 * children and throws, naming the missing ID, if any is absent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.presentation.identification.web.IdentificationWebView;

public final class IdentificationWebBinding implements ViewBinding {

    /**
     * {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Системный {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * {@link ZalvovikToolbar}.
     */
    @NonNull
    public final ZalvovikToolbar toolbar;

    /**
     * {@link IdentificationWebView}.
     */
    @NonNull
    public final IdentificationWebView webView;

    /**
     * {@link CircularProgressIndicator}.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public static IdentificationWebBinding bind(@NonNull View view) {

        // Order of checks is progress bar, toolbar, web view, then indicator; the first one absent
        // in this order is the one reported.
        int id = R.id.identificationProgressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {

            id = R.id.webIdentificationToolbar;
            ZalvovikToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {

                id = R.id.webViewIdentification;
                IdentificationWebView webView = ViewBindings.findChildViewById(view, id);
                if (webView != null) {

                    id = R.id.webViewProgressIndicator;
                    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
                    if (progressIndicator != null) {

                        // The cast requires the root of the passed view to be a ConstraintLayout;
                        // otherwise a ClassCastException is thrown before any binding exists.
                        return new IdentificationWebBinding((ConstraintLayout) view, progressBar, toolbar, webView, progressIndicator);
                    }
                }
            }
        }
        // id still holds the ID of the failed lookup, and its resource name becomes part of the
        // exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The two progress widgets have different types, so the compiler catches a swapped argument
     * between them, but not between two arguments of the same type.
     */
    public IdentificationWebBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull ZalvovikToolbar toolbar, @NonNull IdentificationWebView webView, @NonNull CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
