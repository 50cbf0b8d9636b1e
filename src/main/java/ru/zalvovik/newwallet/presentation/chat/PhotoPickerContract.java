/*
 * Activity-result contract that either captures a camera photo into an app file or picks an image
 * from content. It returns the result as a content URI or a decoded bitmap. createIntent records
 * the camera file path in currentPhotoPath and parseResult reads it back, so the same instance
 * must serve both calls and can hold only one pending capture at a time.
 */
package ru.zalvovik.newwallet.presentation.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PhotoPickerContract extends ActivityResultContract<ChatScreenState, ChatAttachmentSource> {
    public String currentPhotoPath = "";

    public final File createImageFile(Context context) throws IOException {
        // createTempFile adds a unique part between the timestamp prefix and .jpg. If
        // getExternalFilesDir returns null, the default temp directory is used.
        File file = File.createTempFile(
                "photo_" + new SimpleDateFormat("yyyy_MM_dd_HHmmss").format(new Date()) + "_",
                ".jpg",
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    public Intent createPickerIntent(Context context, ChatScreenState input) {
        if (input instanceof ChatScreenState.Idle) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If creating the file fails, the intent is still returned without an output location,
            // and the path is cleared so an earlier capture's file is not reused.
            try {
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context, "ru.zalvovik.wallet.provider", createImageFile(context)));
            } catch (IOException e) {
                // Error occurred while creating the File
                currentPhotoPath = "";
            }
            return intent;
        }
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public ChatAttachmentSource parseResult(int resultCode, Intent result) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        // Without a URI in the result, the photo is read from the file recorded by
        // createImageFile. A failed decode returns null.
        if (result != null) {
            Uri data = result.getData();
            if (data != null) {
                return new ChatAttachmentSource.ContentUriSource(data);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(new File(currentPhotoPath).getPath());
        if (bitmap != null) {
            return new ChatAttachmentSource.BitmapSource(bitmap);
        }
        return null;
    }

    @Override
    public Intent createIntent(Context context, ChatScreenState input) {
        return createPickerIntent(context, input);
    }
}
