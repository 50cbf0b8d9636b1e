/*
 * Binds a help options layout, rooted at a LinearLayout, to three LinearLayout entries and two
 * plain Views. bind works on an existing tree, resolving each id below the root in field order. It
 * throws a NullPointerException naming the first missing one, so a binding is never built with a
 * null field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpOptionsBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout call;

    public final LinearLayout contacts;

    /**
     * A plain View like rectangularView: no cast is applied, so any view class is accepted under
     * these two ids.
     */
    public final View divider;

    public final LinearLayout help;

    public final View rectangularView;

    /**
     * Stores the references as given without checks; bind has already rejected nulls.
     */
    public HelpOptionsBinding(final LinearLayout root, final LinearLayout call, final LinearLayout contacts, final View divider, final LinearLayout help, final View rectangularView) {
        this.root = root;
        this.call = call;
        this.contacts = contacts;
        this.divider = divider;
        this.help = help;
        this.rectangularView = rectangularView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HelpOptionsBinding bind(View rootView) {
        // Reused for every lookup, so the helper's message names the id that failed.
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.call;
        LinearLayout call = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (call == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.contacts;
        LinearLayout contacts = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (contacts == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.help;
        LinearLayout help = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (help == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.rectangularView;
        View rectangularView = ViewBindings.findChildViewById(rootView, viewId);
        if (rectangularView == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // Throws ClassCastException if the root view is not a LinearLayout; the root is cast,
        // never searched for.
        return new HelpOptionsBinding((LinearLayout) rootView, call, contacts, divider, help, rectangularView);
    }

    /**
     * Always throws; the return type only lets bind use it in a return statement.
     */
    private static HelpOptionsBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
