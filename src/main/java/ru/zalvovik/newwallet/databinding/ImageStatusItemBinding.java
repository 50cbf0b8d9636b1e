/*
 * Binds an image item that adds a status ImageView to the load item's views. Its root is a
 * ConstraintLayout with a progress bar, a preview image, a status image, and a timestamp card with
 * its time text. The ID names match ImageLoadItemBinding plus image_status, so a layout without
 * image_status fails here even though the other binding accepts it. The view is inflated elsewhere
 * and passed to bind. bind builds the binding only when all five children are found, and otherwise
 * throws with the missing ID's resource name.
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

public final class ImageStatusItemBinding implements ViewBinding {

    /**
     * Корневой {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Превью изображения {@link ImageView}.
     */
    @NonNull
    public final ImageView imagePreview;

    /**
     * Статус изображения {@link ImageView}.
     */
    @NonNull
    public final ImageView imageStatus;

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
    public static ImageStatusItemBinding bind(@NonNull View view) {

        // Lookup order is progress, preview, status, timestamp card, time text; the first missing
        // view in this order decides the message.
        int id = R.id.image_load_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {

            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(view, id);
            if (imagePreview != null) {

                // This check is what distinguishes this binding from the load item one: the status
                // icon must be present.
                id = R.id.image_status;
                ImageView imageStatus = ViewBindings.findChildViewById(view, id);
                if (imageStatus != null) {
                    id = R.id.image_timestamp;
                    CardView timestampCard = ViewBindings.findChildViewById(view, id);
                    if (timestampCard != null) {

                        id = R.id.time_image;
                        TextView timeText = ViewBindings.findChildViewById(view, id);
                        if (timeText != null) {
                            // Both preview and status are ImageView arguments, so their positions
                            // must match the constructor's parameters or the fields will point at
                            // the wrong views.
                            return new ImageStatusItemBinding((ConstraintLayout) view, progressBar, imagePreview, imageStatus, timestampCard, timeText);
                        }
                    }

                }
            }
        }
        // Reached only after a null lookup. With every view present but image_status, id is
        // R.id.image_status and the exception names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public ImageStatusItemBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull ImageView imagePreview, @NonNull ImageView imageStatus, @NonNull CardView timestampCard, @NonNull TextView timeText) {
        this.root = root;
        this.progressBar = progressBar;
        this.imagePreview = imagePreview;
        this.imageStatus = imageStatus;
        this.timestampCard = timestampCard;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
