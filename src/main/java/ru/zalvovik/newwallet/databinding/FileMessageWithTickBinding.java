/*
 * Binds the views of a file message item that also shows a tick image, from a ConstraintLayout
 * root inflated elsewhere. Its bind follows the same pattern as FileMessageItemBinding, with one
 * more required child placed between the upload progress bar and the timestamp container, for
 * eight lookups in all. The first lookup that returns null stops the chain and its id goes into a
 * NullPointerException message. Otherwise every reference in the new binding is non-null, and
 * getRoot returns the ConstraintLayout that bind was given.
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

public final class FileMessageWithTickBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView fileDocBody;
    public final TextView fileName;
    public final TextView fileSize;
    public final ImageView fileThumb;
    public final ProgressBar fileUploadProgress;
    /**
     * Required like every other child: a layout without the message_tick id makes bind throw, so
     * this binding cannot serve rows that lack the tick.
     */
    public final ImageView messageTick;
    public final LinearLayout messageTimestamp;
    public final TextView textMessageTime;

    /**
     * fileThumb2 and messageTick2 are both ImageView, so swapping them in a call would still
     * compile and silently mix up the two images; keep the order bind uses.
     */
    public FileMessageWithTickBinding(ConstraintLayout rootView, CardView fileDocBody2, TextView fileName2, TextView fileSize2, ImageView fileThumb2, ProgressBar fileUploadProgress2, ImageView messageTick2, LinearLayout messageTimestamp2, TextView textMessageTime2) {
        this.root = rootView;
        this.fileDocBody = fileDocBody2;
        this.fileName = fileName2;
        this.fileSize = fileSize2;
        this.fileThumb = fileThumb2;
        this.fileUploadProgress = fileUploadProgress2;
        this.messageTick = messageTick2;
        this.messageTimestamp = messageTimestamp2;
        this.textMessageTime = textMessageTime2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Example: if the first five children resolve but message_tick does not, control reaches the
     * else that sets id = id6, and the thrown message names message_tick's resource.
     */
    public static FileMessageWithTickBinding bind(View rootView) {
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
                            int id6 = R.id.message_tick;
                            // The lookups run in this fixed order, so when several ids are missing
                            // only the earliest one is reported.
                            ImageView messageTick2 = (ImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (messageTick2 != null) {
                                int id7 = R.id.message_timestamp;
                                LinearLayout messageTimestamp2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id7);
                                if (messageTimestamp2 != null) {
                                    int id8 = R.id.text_message_time;
                                    TextView textMessageTime2 = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (textMessageTime2 != null) {
                                        // The root is cast only here, after all children resolve,
                                        // so a wrong root type surfaces as ClassCastException
                                        // rather than as the missing-view message.
                                        return new FileMessageWithTickBinding((ConstraintLayout) rootView, fileDocBody2, fileName2, fileSize2, fileThumb2, fileUploadProgress2, messageTick2, messageTimestamp2, textMessageTime2);
                                    }
                                    id = id8;
                                } else {
                                    id = id7;
                                }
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
        // Reached from every failure branch, including a missing file_doc_body, which leaves id at
        // its initial value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
