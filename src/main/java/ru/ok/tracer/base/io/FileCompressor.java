package ru.ok.tracer.base.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import kotlin.io.c;

public abstract class FileCompressor {

    /**
     * Returns the file's content gzip-compressed as one byte array, held fully in memory.
     */
    public static final byte[] gzip(File file) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        GZIPOutputStream zipOutputStream = new GZIPOutputStream(outputStream);
        FileInputStream inputStream = new FileInputStream(file);
        try {
            kotlin.io.b.b(inputStream, zipOutputStream, 0, 2, null);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                c.a(inputStream, e);
            }
        }
        c.a(inputStream, null);
        // Closing writes the gzip trailer, so the buffer must be read only after this.
        zipOutputStream.close();
        return outputStream.toByteArray();
    }
}
