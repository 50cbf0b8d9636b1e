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

        /**
         * Copies the content behind the URI into the app cache under the provider's display name.
         * An existing cache file with the same name is overwritten.
         */
        public static final File copyUriToCache(Uri uri, Context context) throws IOException {
                InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
                String[] strArr = {"_display_name"};
                Cursor cursor = context.getContentResolver().query(uri, strArr, null, null, null);
                String string;
                if (cursor != null) {
                        try {
                                string = cursor.moveToFirst() ? cursor.getString(0) : null;
                        } catch (Throwable th) {
                                CloseableKt.closeFinally(cursor, th);
                                throw th;
                        }
                        CloseableKt.closeFinally(cursor, null);
                } else {
                        string = uri.getLastPathSegment();
                }
                if (string == null || string.isEmpty()) {
                        string = "image_" + UUID.randomUUID();
                }
                // Only the last path segment of the provider-supplied name is used, so the file stays in the cache directory
                String fileName = new File(string.replace(",", "")).getName();
                File file = new File(context.getCacheDir(), fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        // The whole stream is read into memory before writing, so the file's size
                        // is bounded by available heap.
                        fileOutputStream.write(inputStreamOpenInputStream != null ? ByteStreamsKt.readBytes(inputStreamOpenInputStream) : null);
                } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * Writes the bitmap as JPEG at quality 80 to "<str>_temp.jpeg" in the cache, replacing any
         * file with that name.
         */
        public static final File saveBitmapAsJpeg(Bitmap bitmap, Context context, String str) throws FileNotFoundException {
                // Locale.ROOT keeps the extension independent of the device locale.
                File file = new File(context.getCacheDir(), str + "_temp." + "JPEG".toLowerCase(Locale.ROOT));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * Bit 2 means no name was given, so "image_" plus a random UUID is used and separate calls
         * do not overwrite each other.
         */
        public static File saveBitmapAsJpegDefaults(Bitmap bitmap, Context context, String str, int i, Object obj) throws FileNotFoundException {
                if ((i & 2) != 0) {
                        str = "image_" + UUID.randomUUID();
                }
                return saveBitmapAsJpeg(bitmap, context, str);
        }

        /**
         * Decodes the image behind the URI and re-encodes it to "<str>_temp.png" in the cache,
         * replacing any file with that name.
         */
        public static final File saveUriAsPng(Uri uri, Context context, String str) throws FileNotFoundException {
                ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                Bitmap bitmapDecodeFileDescriptor;
                try {
                        bitmapDecodeFileDescriptor = BitmapFactory.decodeFileDescriptor(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor());
                } catch (Throwable th) {
                        CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, th);
                        throw th;
                }
                CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, null);
                File file = new File(context.getCacheDir(), str + "_temp." + "PNG".toLowerCase(Locale.ROOT));
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                        // PNG is lossless, so compress ignores the quality argument 0.
                        bitmapDecodeFileDescriptor.compress(Bitmap.CompressFormat.PNG, 0, fileOutputStream);
                } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                return file;
        }

        /**
         * Bit 2 means no name was given, so "image_" plus a random UUID is used and separate calls
         * do not overwrite each other.
         */
        public static File saveUriAsPngDefaults(Uri uri, Context context, String str, int i, Object obj) throws FileNotFoundException {
                if ((i & 2) != 0) {
                        str = "image_" + UUID.randomUUID();
                }
                return saveUriAsPng(uri, context, str);
        }
}
