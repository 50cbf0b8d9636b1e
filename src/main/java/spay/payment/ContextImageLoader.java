package spay.payment;

import android.content.Context;

/**
 * Pairs an Android Context with a Coil image loader, so both can be passed as one object.
 */
public final class ContextImageLoader {
    public final Context context;
    public final coil.d imageLoader;

    public ContextImageLoader(Context context, coil.d imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
