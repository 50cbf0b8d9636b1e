/*
 * Gives typed access to the views of the auth screen layout: an icon, title and message, a
 * processing status view, a retry button inside its container, a top app bar and a WebView.
 * inflate builds the layout and forwards its root to bind, which looks up every child by ID and
 * only then calls the private constructor. A successfully built instance therefore holds a
 * reference to each of these views. getRoot returns the ConstraintLayout the layout starts with.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.zalvovik.mobile.designsystem.component.CpButtonComponent;
import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;
import ru.zalvovik.mobile.designsystem.component.CpTopAppBarComponent;
import ru.zalvovik.mobile.paymentsdk.R;

/**
 * Корневой binding-класс для <code>cp_fragment_aida_auth.xml</code>.
 * <p>
 * Класс используется для связывания UI-компонентов с кодом.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class CpFragmentAidaAuthBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final MaterialTextView message;

    public final CpProcessStatusComponent processingView;

    /**
     * Кнопка для действий пользователя на экране.
     */
    public final CpButtonComponent retryButton;

    public final LinearLayout retryContainer;

    public final MaterialTextView title;

    /**
     * Верхняя панель экрана.
     */
    public final CpTopAppBarComponent topAppBar;

    public final WebView webView;

    /**
     * Builds a detached view tree with no parent; the caller adds getRoot() to a container itself.
     */
    public static CpFragmentAidaAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpFragmentAidaAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because passing true would make inflate
        // return parent and bind would then receive the wrong view. parent is still used for
        // layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cp_fragment_aida_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CpFragmentAidaAuthBinding(ConstraintLayout rootView, ImageView icon,
            MaterialTextView message, CpProcessStatusComponent processingView,
            CpButtonComponent retryButton, LinearLayout retryContainer,
            MaterialTextView title, CpTopAppBarComponent topAppBar,
            WebView webView) {
        this.rootView = rootView;
        this.icon = icon;
        this.message = message;
        this.processingView = processingView;
        this.retryButton = retryButton;
        this.retryContainer = retryContainer;
        this.title = title;
        this.topAppBar = topAppBar;
        this.webView = webView;
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
     * returns null when rootView is not a ViewGroup; in that case icon is reported missing. The
     * order of the lookups decides which ID is reported when several views are absent.
     */
    public static CpFragmentAidaAuthBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.processingView;
            CpProcessStatusComponent processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }

            id = R.id.retryButton;
            CpButtonComponent retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.retryContainer;
            LinearLayout retryContainer = ViewBindings.findChildViewById(rootView, id);
            if (retryContainer == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            CpTopAppBarComponent topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast fails with ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new CpFragmentAidaAuthBinding((ConstraintLayout) rootView, icon, message,
                    processingView, retryButton, retryContainer, title, topAppBar, webView);
        }
        // id still holds the ID that failed. For example, if only webView is missing, the seven
        // earlier lookups succeed and id ends as R.id.webView. The message then carries its full
        // resource name in the form package:id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
