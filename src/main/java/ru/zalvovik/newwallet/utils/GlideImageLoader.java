/*
 * Loads a URL into an ImageView with Glide, cropping to the center and rounding the corners, and
 * tints the view's background. loadImage uses a fixed 15 dp radius and lets TintRequestListener
 * choose the tint once the request ends. loadRoundedImage sets the tint itself before loading and
 * hands failures to CallbackRequestListener, which runs an optional callback. Both listeners
 * return false, so Glide still updates the target with the result.
 */
package ru.zalvovik.newwallet.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zalvovik.newwallet.ColorRes;

public final class GlideImageLoader {
    public static final GlideImageLoader INSTANCE = new GlideImageLoader();

    public static void loadRoundedImage$default(GlideImageLoader loader, Context context, String url, float radius,
            DisplayMetrics displayMetrics, ImageView imageView, String backgroundColor, Drawable placeholder,
            Function0<Unit> onError, int mask, Object marker) {
        // Mask bits 0x20, 0x40 and 0x80 replace backgroundColor, placeholder and onError with
        // null. These are the sixth, seventh and eighth parameters of loadRoundedImage. The other
        // arguments always pass through unchanged.
        loader.loadRoundedImage(context, url, radius, displayMetrics, imageView,
                (mask & 0x20) != 0 ? null : backgroundColor,
                (mask & 0x40) != 0 ? null : placeholder,
                (mask & 0x80) != 0 ? null : onError);
    }

    public final void loadImage(Context context, String url, String backgroundColor, ImageView imageView,
            Drawable placeholder) {
        // DiskCacheStrategy.DATA keeps the fetched source data in the disk cache, so a repeat load
        // of the same URL can skip the network.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions().placeholder(placeholder).centerCrop())
                .listener(new TintRequestListener(backgroundColor, imageView, context))
                .transform(new CenterCrop(),
                new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F,
                        context.getResources().getDisplayMetrics()))).into(imageView);
    }

    public final void loadRoundedImage(Context context, String url, float radius, DisplayMetrics displayMetrics,
            ImageView imageView, String backgroundColor, Drawable placeholder, Function0<Unit> onError) {
        // "#" is prepended, so backgroundColor must be six or eight hex digits without the sign.
        // "1A2B3C" becomes "#1A2B3C", and other text makes Color.parseColor throw
        // IllegalArgumentException. A null or empty value falls back to layoutBackground.
        if (backgroundColor != null && backgroundColor.length() != 0) {
            imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + backgroundColor)));
        } else {
            imageView.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(context, ColorRes.layoutBackground)));
        }
        // The tint is set before the request starts, so it is already in place behind the
        // placeholder.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(placeholder)
                .listener(new CallbackRequestListener(onError))
                .transform(new CenterCrop(),
                new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, displayMetrics)))
                .into(imageView);
    }

    /**
     * onResourceReady resets the tint to layoutBackground and ignores
     * backgroundColor. onLoadFailed applies backgroundColor, or primaryGreen when it is null or empty. Both
     * return false.
     */
    public static final class TintRequestListener implements RequestListener<Drawable> {
        public final String backgroundColor;
        public final ImageView imageView;
        public final Context context;

        public TintRequestListener(String backgroundColor, ImageView imageView, Context context) {
            this.backgroundColor = backgroundColor;
            this.imageView = imageView;
            this.context = context;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
            imageView.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(context, ColorRes.layoutBackground)));
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model,
                Target<Drawable> target, boolean isFirstResource) {
            CharSequence color = backgroundColor;
            if (color != null && color.length() != 0) {
                // The same "#" rule applies here, so a malformed color throws from inside the
                // failure callback.
                imageView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + backgroundColor)));
            } else {
                imageView.setBackgroundTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(context, ColorRes.primaryGreen)));
            }
            return false;
        }
    }

    /**
     * onError is optional and is invoked only from onLoadFailed(). The resource path does nothing.
     */
    public static final class CallbackRequestListener implements RequestListener<Drawable> {
        public final Function0<Unit> onError;

        public CallbackRequestListener(Function0<Unit> onError) {
            this.onError = onError;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                DataSource dataSource, boolean isFirstResource) {
            // Success needs no extra work, and returning false lets Glide place the image as
            // usual.
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model,
                Target<Drawable> target, boolean isFirstResource) {
            Function0<Unit> callback = onError;
            if (callback != null) {
                callback.invoke();
            }
            // Returning false means Glide still handles the failure on the target, so the callback
            // runs in addition to that handling.
            return false;
        }
    }
}
