package spay.payment;

import android.widget.ImageView;

public abstract class ImageBinder {
    /**
     * Shows drawable resource drawableRes, replacing any current image.
     */
    public static final void setDrawableRes(ImageView imageView, int drawableRes) {
        imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(imageView.getResources(), drawableRes, null));
    }
}
