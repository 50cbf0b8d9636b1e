/*
 * Binds the title block item layout, a LinearLayout holding a RecyclerView and a TextView, to
 * typed fields. inflate builds the tree and hands it to bind, which throws a NullPointerException
 * naming the first missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для item_title_block
 */
public final class TitleBlockBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView items;

    public final TextView title;

    public TitleBlockBinding(final LinearLayout root, final RecyclerView items, final TextView title) {
        this.root = root;
        this.items = items;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TitleBlockBinding bind(View rootView) {
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.items;
        // The binding only exposes the RecyclerView; no adapter or layout manager is set here.
        RecyclerView items = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (items == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (title == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new TitleBlockBinding((LinearLayout) rootView, items, title);
    }

    public static TitleBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent supplying layout params. attachToParent true then adds
        // the view, which requires a non-null parent.
        View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_title_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
         }
        return bind(root);
    }

    /**
     * Always throws, with the resource name of the missing id in the message.
     */
    private static TitleBlockBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
