package spay.payment;

import android.widget.ImageView;

public abstract class ImageBinder {
    /**
     * Shows drawable resource i, replacing any current image.
     */
    public static final void setDrawableRes(ImageView imageView, int i) {
        imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(imageView.getResources(), i, null));
    }
}
