/*
 * Binds an image list item on a ConstraintLayout root: a progress bar, a preview ImageView and a
 * timestamp card holding its time text. It uses the same view IDs as ImageStatusItemBinding minus
 * image_status, so a layout with those four IDs can be bound by this class. Callers must inflate
 * the layout themselves. bind either returns a full binding or throws for the first missing ID.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;

public final class ImageLoadItemBinding implements ViewBinding {

    /**
     * Корневой {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Progress indicator bound from R.id.image_load_progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Preview image bound from R.id.image_preview.
     */
    @NonNull
    public final ImageView imagePreview;

    /**
     * Контейнер {@link CardView} для времени изображения.
     */
    @NonNull
    public final CardView timestampCard;

    /**
     * {@link TextView} со временем изображения.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public static ImageLoadItemBinding bind(@NonNull View view) {

        // Children are checked as progress, preview, timestamp card, then time text; id follows
        // each step so the error path can name the one that failed.
        int id = R.id.image_load_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {

            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(view, id);
            if (imagePreview != null) {
                id = R.id.image_timestamp;
                CardView timestampCard = ViewBindings.findChildViewById(view, id);
                if (timestampCard != null) {

                    id = R.id.time_image;
                    TextView timeText = ViewBindings.findChildViewById(view, id);
                    if (timeText != null) {
                        return new ImageLoadItemBinding((ConstraintLayout) view, progressBar, imagePreview, timestampCard, timeText);
                    }
                }
            }
        }
        // For instance, if the timestamp card exists but time_image does not, id is
        // R.id.time_image and that name appears in the exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ImageLoadItemBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull ImageView imagePreview, @NonNull CardView timestampCard, @NonNull TextView timeText) {
        this.root = root;
        this.progressBar = progressBar;
        this.imagePreview = imagePreview;
        this.timestampCard = timestampCard;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
