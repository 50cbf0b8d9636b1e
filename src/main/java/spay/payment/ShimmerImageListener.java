package spay.payment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Coil request listener that shows a shimmer while loading, then reveals the loaded image or a
 * placeholder.
 */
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
    public final void b(coil.request.ImageRequest request) {
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.startShimmer();
        // 0 is VISIBLE; the shimmer starts before it is shown.
        layout.setVisibility(0);
        coil.request.h.b.super.b(request);
    }

    @Override
    public final void c(coil.request.ImageRequest request, coil.request.ErrorResult throwable) {
        timber.log.a.a_4.u("IMAGE REQUEST LISTENER EXCEPTION").d(throwable.c());
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.stopShimmer();
        // 8 is GONE, so the hidden shimmer gives up its layout space.
        layout.setVisibility(8);
        ImageView img = listener.imageView;
        // On failure, the placeholder replaces whatever drawable the image view held before the
        // view is made visible.
        img.setImageDrawable(listener.placeholder);
        img.setVisibility(0);
        coil.request.h.b.super.c(request, throwable);
    }

    @Override
    public final void d(coil.request.ImageRequest request, coil.request.SuccessResult result) {
        ShimmerImageListener listener = this;
        ShimmerFrameLayout layout = listener.shimmerLayout;
        layout.stopShimmer();
        // On success, the shimmer is stopped and removed before the image view is shown.
        layout.setVisibility(8);
        listener.imageView.setVisibility(0);
        coil.request.h.b.super.d(request, result);
    }
}
