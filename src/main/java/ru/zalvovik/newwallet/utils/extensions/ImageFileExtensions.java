/*
 * Copies or re-encodes images into the app cache directory and returns the written File.
 * copyUriToCache copies a content URI's bytes unchanged under a name taken from the provider;
 * saveBitmapAsJpeg compresses a Bitmap; saveUriAsPng decodes a URI into a Bitmap and compresses
 * that. Streams, cursors and descriptors are closed with CloseableKt.closeFinally, which receives
 * the caught Throwable when a step fails. The Defaults variants only substitute a random image_
 * name.
 */
package ru.zalvovik.newwallet.utils.extensions;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public abstract class ImageFileExtensions {

        public static final File copyUriToCache(Uri uri, Context context) throws IOException {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                // The projection asks only for _display_name, so getString(0) reads that column;
                // the last path segment is used only when query returns null.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                String displayName;
                if (cursor != null) {
                        try {
                                // An empty cursor leaves displayName null, which falls through to
                                // the random name below.
                                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                        } catch (Throwable e) {
                                CloseableKt.closeFinally(cursor, e);
                                throw e;
                        }
                        CloseableKt.closeFinally(cursor, null);
                } else {
                        displayName = uri.getLastPathSegment();
                }
                // For example, a null or empty name becomes image_ followed by a random UUID, with
                // no extension.
                if (displayName == null || displayName.isEmpty()) {
                        displayName = "image_" + UUID.randomUUID();
                }
                // Only the last path segment of the provider-supplied name is used, so the file stays in the cache directory
                String fileName = new File(displayName.replace(",", "")).getName();
                // An existing cache file with the same name is truncated and overwritten by
                // FileOutputStream.
                File file = new File(context.getCacheDir(), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        // readBytes loads the whole content into memory before writing, so a large
                        // file costs its full size in heap.
                        fileOutputStream.write(inputStream != null ? ByteStreamsKt.readBytes(inputStream) : null);
                } catch (Throwable e) {
                        CloseableKt.closeFinally(inputStream, e);
                        CloseableKt.closeFinally(fileOutputStream, e);
                        throw e;
                }
                // The input is closed before the output, the same order as on the failure path.
                CloseableKt.closeFinally(inputStream, null);
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * Writes the bitmap as JPEG at quality 80 to "<name>_temp.jpeg" in the cache, replacing any
         * file with that name.
         */
        public static final File saveBitmapAsJpeg(Bitmap bitmap, Context context, String name) throws FileNotFoundException {
                File file = new File(context.getCacheDir(), name + "_temp." + "JPEG".toLowerCase(Locale.ROOT));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                } catch (Throwable e) {
                        CloseableKt.closeFinally(fileOutputStream, e);
                        throw e;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * Bit 2 of defaultsMask marks name as omitted; for example, defaultsMask = 2 writes
         * image_<uuid>_temp.jpeg.
         */
        public static File saveBitmapAsJpegDefaults(Bitmap bitmap, Context context, String name, int defaultsMask, Object marker) throws FileNotFoundException {
                if ((defaultsMask & 2) != 0) {
                        name = "image_" + UUID.randomUUID();
                }
                return saveBitmapAsJpeg(bitmap, context, name);
        }

        /**
         * Decodes the image behind the URI and re-encodes it to "<name>_temp.png" in the cache,
         * replacing any file with that name.
         */
        public static final File saveUriAsPng(Uri uri, Context context, String name) throws FileNotFoundException {
                ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                Bitmap bitmap;
                try {
                        // Decoding finishes and the descriptor is closed before the output file is
                        // opened, so a decode that throws creates no file.
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
                } catch (Throwable e) {
                        CloseableKt.closeFinally(fileDescriptor, e);
                        throw e;
                }
                CloseableKt.closeFinally(fileDescriptor, null);
                File file = new File(context.getCacheDir(), name + "_temp." + "PNG".toLowerCase(Locale.ROOT));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        // PNG is lossless and Bitmap.compress ignores the quality value for it, so
                        // 0 does not lower the quality.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, fileOutputStream);
                } catch (Throwable e) {
                        CloseableKt.closeFinally(fileOutputStream, e);
                        throw e;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * This uses the same default rule as saveBitmapAsJpegDefaults and gives
         * image_<uuid>_temp.png.
         */
        public static File saveUriAsPngDefaults(Uri uri, Context context, String name, int defaultsMask, Object marker) throws FileNotFoundException {
                if ((defaultsMask & 2) != 0) {
                        name = "image_" + UUID.randomUUID();
                }
                return saveUriAsPng(uri, context, name);
        }
}
