/*
 * Binds the views of a file message item, resolved from a ConstraintLayout root that the caller
 * has already inflated. bind checks seven required children in a fixed order and throws a
 * NullPointerException naming the first missing one, or builds the binding once all are present.
 * The layout's snake_case ids map to camelCase fields, so the id behind each field is the one
 * written in bind, not one derived from the field name.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

/**
 * Declared first here but still holds the root passed to the constructor, the same object getRoot
 * returns.
 */
public final class FileMessageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView fileDocBody;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView fileThumb;
    public final ProgressBar fileUploadProgress;
    public final LinearLayout messageTimestamp;
    public final TextView textMessageTime;

    /**
     * Assigns the references unchecked; null safety comes only from the checks in bind.
     */
    public FileMessageItemBinding(ConstraintLayout rootView, CardView fileDocBody2, TextView fileName2, TextView fileSize2, ImageView fileThumb2, ProgressBar fileUploadProgress2, LinearLayout messageTimestamp2, TextView textMessageTime2) {
        this.root = rootView;
        this.fileDocBody = fileDocBody2;
        this.fileName = fileName2;
        this.fileSize = fileSize2;
        this.fileThumb = fileThumb2;
        this.fileUploadProgress = fileUploadProgress2;
        this.messageTimestamp = messageTimestamp2;
        this.textMessageTime = textMessageTime2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Example: with file_doc_body, file_name and file_size present but file_thumb absent, the
     * fourth check fails, id becomes id4 and the message names file_thumb's resource.
     */
    public static FileMessageItemBinding bind(View rootView) {
        // Starting id at the first lookup's id covers a missing file_doc_body, since that path
        // reaches the throw with id untouched.
        int id = R.id.file_doc_body;
        CardView fileDocBody2 = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (fileDocBody2 != null) {
            int id2 = R.id.file_name;
            TextView fileName2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (fileName2 != null) {
                int id3 = R.id.file_size;
                TextView fileSize2 = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (fileSize2 != null) {
                    int id4 = R.id.file_thumb;
                    ImageView fileThumb2 = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (fileThumb2 != null) {
                        int id5 = R.id.file_upload_progress;
                        ProgressBar fileUploadProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id5);
                        if (fileUploadProgress2 != null) {
                            int id6 = R.id.message_timestamp;
                            LinearLayout messageTimestamp2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (messageTimestamp2 != null) {
                                int id7 = R.id.text_message_time;
                                TextView textMessageTime2 = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (textMessageTime2 != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here, after every child has been found.
                                    return new FileMessageItemBinding((ConstraintLayout) rootView, fileDocBody2, fileName2, fileSize2, fileThumb2, fileUploadProgress2, messageTimestamp2, textMessageTime2);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // The message uses the full resource name from the root view's resources, not the numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
