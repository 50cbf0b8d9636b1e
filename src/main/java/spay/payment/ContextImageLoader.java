/*
 * Pairs an Android Context with a Coil ImageLoader so both are passed together as one immutable
 * value.
 */
package spay.payment;

import android.content.Context;

public final class ContextImageLoader {
    public final Context context;
    public final coil.ImageLoader imageLoader;

    public ContextImageLoader(Context context, coil.ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
