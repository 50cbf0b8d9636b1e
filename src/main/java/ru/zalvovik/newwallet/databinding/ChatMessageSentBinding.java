/*
 * Binds the sent chat message item layout, rooted at a RelativeLayout, to typed references: a
 * CardView plus three nested bindings for the file, image and text message parts. Each nested
 * binding is built by handing the matching included sub-root to that binding's own bind. inflate
 * creates the view tree and delegates to bind. bind checks each required id in turn and stops with
 * a NullPointerException naming the first one it cannot find. All fields are final and set once by
 * the constructor.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для item_chat_message_sent
 */
public final class ChatMessageSentBinding implements ViewBinding {

    public final RelativeLayout root;

    public final CardView messageBody;

    public final FileMessageWithTickBinding fileMessage;

    public final ImageStatusItemBinding imageMessage;

    public final MessageItemBinding textMessage;

    /**
     * Holds the same RelativeLayout object as root, because bind passes that one object for both
     * parameters.
     */
    public final RelativeLayout itemView;

    public ChatMessageSentBinding(final RelativeLayout root, final CardView messageBody, final FileMessageWithTickBinding fileMessage, final ImageStatusItemBinding imageMessage, final MessageItemBinding textMessage, final RelativeLayout itemView) {
        this.root = root;
        this.messageBody = messageBody;
        this.fileMessage = fileMessage;
        this.imageMessage = imageMessage;
        this.textMessage = textMessage;
        this.itemView = itemView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ChatMessageSentBinding bind(View rootView) {
        // Reused for every lookup, so on failure the helper receives the id that was just searched
        // for.
        int viewId;

        viewId = ru.zalvovik.newwallet.ResourceIds.message_body;
        CardView messageBody = (CardView) ViewBindings.findChildViewById(rootView, viewId);
        if (messageBody == null) {
            return throwMissingResourceException(rootView, viewId);
         }

        viewId = ru.zalvovik.newwallet.ResourceIds.rootFileMessage;
        View rootFileMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (rootFileMessage == null) {
            return throwMissingResourceException(rootView, viewId);
         }
        // The nested bind can throw on its own if the included layout lacks one of its required
        // children.
        FileMessageWithTickBinding fileMessage = FileMessageWithTickBinding.bind(rootFileMessage);

        viewId = ru.zalvovik.newwallet.ResourceIds.rootImageMessage;
        View rootImageMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (rootImageMessage == null) {
            return throwMissingResourceException(rootView, viewId);
         }
        ImageStatusItemBinding imageMessage = ImageStatusItemBinding.bind(rootImageMessage);

        viewId = ru.zalvovik.newwallet.ResourceIds.rootTextMessage;
        View rootTextMessage = ViewBindings.findChildViewById(rootView, viewId);
        if (rootTextMessage == null) {
            return throwMissingResourceException(rootView, viewId);
         }
        MessageItemBinding textMessage = MessageItemBinding.bind(rootTextMessage);

        // Throws ClassCastException if the layout's top view is not a RelativeLayout; the root is
        // cast here, never looked up by id.
        RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;
        return new ChatMessageSentBinding(rootRelativeLayout, messageBody, fileMessage, imageMessage, textMessage, rootRelativeLayout);
    }

    public static ChatMessageSentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params while keeping the new tree detached. When
        // attachToParent is true, the view is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_chat_message_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
         }
        return bind(root);
    }

    /**
     * Declared to return the binding type only so callers can write return before it. It never
     * returns, because it always throws with the resource name of the missing id.
     */
    private static ChatMessageSentBinding throwMissingResourceException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }
 }
