/*
 * Gzips a file's full contents into an in-memory byte array, closing both streams whether or not
 * the copy succeeds.
 */
package ru.ok.tracer.base.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public abstract class FileCompressor {

    public static final byte[] gzip(File file) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        FileInputStream inputStream = new FileInputStream(file);
        GZIPOutputStream zipOutputStream = new GZIPOutputStream(outputStream);
        try {
            ByteStreamsKt.copyTo(inputStream, zipOutputStream, 8192);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The original error is rethrown, and any failure while closing is attached to it
                // instead of replacing it.
                CloseableKt.closeFinally(inputStream, e);
                CloseableKt.closeFinally(zipOutputStream, e);
            }
        }
        CloseableKt.closeFinally(inputStream, null);
        // Closing the gzip stream first writes its trailer; reading the buffer before this would
        // return an incomplete archive.
        zipOutputStream.close();
        return outputStream.toByteArray();
    }
}
