/*
 * Binds the attachment source dialog layout, rooted at a LinearLayout, to typed references for
 * three LinearLayout buttons, an ImageView and a plain View. inflate builds the view tree from the
 * layout resource and then calls bind. bind resolves each id below the root in a fixed order and
 * throws at the first one absent. Fields are final and assigned once by the constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для dialog_chat_attachment_source
 */
public final class DialogChatAttachmentSourceBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout cameraButton;

    public final LinearLayout documentButton;

    public final LinearLayout galleryButton;

    public final ImageView imageView5;

    /**
     * Kept as a plain View, so no cast is applied and any view class under this id is accepted.
     */
    public final View rectangularView;

    public DialogChatAttachmentSourceBinding(final LinearLayout root, final LinearLayout cameraButton, final LinearLayout documentButton, final LinearLayout galleryButton, final ImageView imageView5, final View rectangularView) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.documentButton = documentButton;
        this.galleryButton = galleryButton;
        this.imageView5 = imageView5;
        this.rectangularView = rectangularView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogChatAttachmentSourceBinding bind(View rootView) {
        // Carries the id of the current lookup into the failure helper, so the exception message
        // names that exact resource.
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.cameraButton;
        // The cast throws ClassCastException if the view under this id is not a LinearLayout. A
        // missing id yields null instead and takes the branch below.
        LinearLayout cameraButton = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (cameraButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.documentButton;
        LinearLayout documentButton = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (documentButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.galleryButton;
        LinearLayout galleryButton = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (galleryButton == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.imageView5;
        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imageView5 == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.rectangularView;
        View rectangularView = ViewBindings.findChildViewById(rootView, viewId);
        if (rectangularView == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        // The root is never searched for an id; it is only cast and must be a LinearLayout.
        return new DialogChatAttachmentSourceBinding((LinearLayout) rootView, cameraButton, documentButton, galleryButton, imageView5, rectangularView);
    }

    public static DialogChatAttachmentSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the new tree detached while still using parent to build layout params.
        // attachToParent true then adds it, and needs parent to be non-null.
        View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.dialog_chat_attachment_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
         }
        return bind(root);
    }

    /**
     * Puts the resource name, not the raw integer, in the message. It always throws; the return
     * type only lets bind return its call.
     */
    private static DialogChatAttachmentSourceBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
