/*
 * Builds a share chooser for a single file URI, grants read access to it and works out its MIME
 * type.
 */
package ru.zalvovik.newwallet.presentation.chat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.zalvovik.newwallet.utils.MimeType;
import ru.zalvovik.newwallet.utils.MimeTypeUtils;

public final class ShareFileScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    public final Uri fileUri;
    public final String chooserTitle;

    public ShareFileScreen(Uri fileUri, String chooserTitle) {
        this.fileUri = fileUri;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String path = fileUri.getPath();
        MimeType fileType;
        String mimeType;
        // The path-based type comes from MimeTypeUtils through the path's file type. It is null
        // when the URI has no path or the file type is not found.
        if (path != null && (fileType = MimeTypeUtils.getFileType(path)) != null) {
            mimeType = MimeTypeUtils.getMimeType(fileType);
        } else {
            mimeType = null;
        }
        intent.setType(mimeType);
        ContentResolver contentResolver = context.getContentResolver();
        String resolvedType = contentResolver != null ? contentResolver.getType(fileUri) : null;
        // setDataAndType replaces the type set above. The content resolver's type takes priority,
        // and the path-based type is used only when the resolver is absent or returns null.
        intent.setDataAndType(fileUri, resolvedType != null ? resolvedType : mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        return Intent.createChooser(intent, chooserTitle);
    }
}
