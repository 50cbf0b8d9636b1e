/*
 * One-shot global layout listener: on the first layout pass it tells a dots loader it has been
 * laid out, then unregisters itself from the target view's tree observer.
 */
package spay.payment;

import android.view.ViewTreeObserver;

import spay.sdk.view.SpayDotsLoaderView;

public final class DotsLoaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpayDotsLoaderView dotsLoader;
    public final SpayDotsLoaderView targetView;

    public DotsLoaderLayoutListener(SpayDotsLoaderView spayDotsLoaderView, SpayDotsLoaderView spayDotsLoaderView2) {
        this.dotsLoader = spayDotsLoaderView;
        this.targetView = spayDotsLoaderView2;
    }

    @Override
    public final void onGlobalLayout() {
        this.dotsLoader.onLaidOut();
        // Removing the listener here stops onLaidOut from running again on every later layout
        // pass.
        this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
