/*
 * Callbacks a chat message row hands back to its host: image loading with progress and completion,
 * plus download, image and link clicks.
 */
package ru.zalvovik.newwallet.presentation.chat.utils;

import android.widget.ImageView;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

public interface ChatMessageCallbacks {
    void loadImage(ImageView imageView, String url, ProgressBar progressBar, Function0<kotlin.Unit> callback);

    void onDownloadClick(String url, String fileName, String mimeType);

    void onImageClick(String url);

    void onUrlClick(String url);
}
