/*
 * Binds an already-inflated chat screen: a ConstraintLayout root holding the message list, the
 * input row, attach and send buttons, a scroll-down button, progress views, a placeholder and a
 * toolbar. bind fetches each child by id in a fixed order and stops at the first one that is
 * absent, throwing NullPointerException with that id's resource name. When every lookup succeeds,
 * it builds the binding in one constructor call. After that, every field is final and non-null, so
 * callers can use them without checks.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.ResizableProgressBar;
import ru.zalvovik.newwallet.component.edittext.ExtendedEditText;
import ru.zalvovik.newwallet.presentation.core.InfoPlaceHolderView;

public final class ChatBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addAttachment;

    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final FloatingActionButton downButton;

    @NonNull
    public final FrameLayout downButtonContainer;

    /**
     * fileProcessingProgress is a ConstraintLayout container, not a progress widget. progressBar
     * is the separate ResizableProgressBar.
     */
    @NonNull
    public final ConstraintLayout fileProcessingProgress;

    @NonNull
    public final InfoPlaceHolderView infoPlaceholderView;

    @NonNull
    public final ExtendedEditText input;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final ResizableProgressBar progressBar;

    /**
     * This is the same object as rootView under a second name. bind fills it by casting the root,
     * not by a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView send;

    @NonNull
    public final ZalvovikToolbar toolbarChat;

    public ChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addAttachment, @NonNull RecyclerView chatList, @NonNull FloatingActionButton downButton, @NonNull FrameLayout downButtonContainer, @NonNull ConstraintLayout fileProcessingProgress, @NonNull InfoPlaceHolderView infoPlaceholderView, @NonNull ExtendedEditText input, @NonNull LinearLayout messageLayout, @NonNull ResizableProgressBar progressBar, @NonNull ConstraintLayout rootContainer, @NonNull ImageView send, @NonNull ZalvovikToolbar toolbarChat) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.chatList = chatList;
        this.downButton = downButton;
        this.downButtonContainer = downButtonContainer;
        this.fileProcessingProgress = fileProcessingProgress;
        this.infoPlaceholderView = infoPlaceholderView;
        this.input = input;
        this.messageLayout = messageLayout;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.send = send;
        this.toolbarChat = toolbarChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, every failed lookup breaks out with id still set to the view it
        // asked for, which skips the constructor. The lookup order decides which id is reported
        // when several views are missing. For example, if both send and toolbarChat are absent,
        // the error names send.
        missingId: {
            id = ResourceIds.addAttachment;
            // findChildViewById searches under rootView and casts the result to the declared type.
            // A view of another type with this id throws ClassCastException, not the missing-view
            // error.
            ImageView addAttachment = ViewBindings.findChildViewById(rootView, id);
            if (addAttachment == null) {
                break missingId;
            }

            id = ResourceIds.chatList;
            RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
            if (chatList == null) {
                break missingId;
            }

            id = ResourceIds.downButton;
            FloatingActionButton downButton = ViewBindings.findChildViewById(rootView, id);
            if (downButton == null) {
                break missingId;
            }

            id = ResourceIds.downButtonContainer;
            FrameLayout downButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (downButtonContainer == null) {
                break missingId;
            }

            id = ResourceIds.fileProcessingProgress;
            ConstraintLayout fileProcessingProgress = ViewBindings.findChildViewById(rootView, id);
            if (fileProcessingProgress == null) {
                break missingId;
            }

            // The id constant is infoPlaceholderView_chat, while the field is infoPlaceholderView.
            // Renaming either side must keep this pairing.
            id = ResourceIds.infoPlaceholderView_chat;
            InfoPlaceHolderView infoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (infoPlaceholderView == null) {
                break missingId;
            }

            id = ResourceIds.input;
            ExtendedEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ResourceIds.messageLayout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = ResourceIds.progressBar;
            ResizableProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // There is no lookup here, so id keeps the progressBar value. The cast fails only if
            // the root is not a ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = ResourceIds.send;
            ImageView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = ResourceIds.toolbarChat;
            ZalvovikToolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
            if (toolbarChat == null) {
                break missingId;
            }

            // The constructor arguments must follow the field order. Several parameters share a
            // type, so a swap would still compile but bind the wrong views.
            return new ChatBinding((ConstraintLayout) rootView, addAttachment, chatList, downButton,
                    downButtonContainer, fileProcessingProgress, infoPlaceholderView, input,
                    messageLayout, progressBar, rootContainer, send, toolbarChat);
        }
        // This is reached only through a break. getResourceName turns the stored id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
