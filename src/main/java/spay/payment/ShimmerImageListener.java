/*
 * Image request listener that shows a running shimmer while an image loads. On success or error it
 * stops and hides the shimmer and shows the image view. On error it also sets the placeholder
 * drawable. Each callback calls the interface's default method last.
 */
package spay.payment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerImageListener implements coil.request.ImageRequest.Listener {
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView imageView;
    public final Drawable placeholder;

    public ShimmerImageListener(ShimmerFrameLayout shimmerLayout, ImageView imageView,
                                Drawable placeholder) {
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
        this.placeholder = placeholder;
    }

    @Override
    public final void onStart(coil.request.ImageRequest request) {
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.startShimmer();
        // The shimmer starts before it is shown.
        layout.setVisibility(View.VISIBLE);
        coil.request.ImageRequest.Listener.super.onStart(request);
    }

    @Override
    public final void onError(coil.request.ImageRequest request, coil.request.ErrorResult throwable) {
        // The error is logged under a fixed Timber tag before any view changes, so it is recorded
        // even if a view update throws.
        timber.log.Timber.tag("IMAGE REQUEST LISTENER EXCEPTION").e(throwable.getThrowable());
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.stopShimmer();
        // The hidden shimmer gives up its layout space.
        layout.setVisibility(View.GONE);
        ImageView img = listener.imageView;
        // The placeholder is set only on error; onSuccess sets no drawable itself and changes only
        // visibility.
        img.setImageDrawable(listener.placeholder);
        img.setVisibility(View.VISIBLE);
        coil.request.ImageRequest.Listener.super.onError(request, throwable);
    }

    @Override
    public final void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.stopShimmer();
        layout.setVisibility(View.GONE);
        // The image view becomes visible whatever its earlier visibility, as on the error path.
        listener.imageView.setVisibility(View.VISIBLE);
        coil.request.ImageRequest.Listener.super.onSuccess(request, result);
    }
}
