package ru.ok.tracer.crash.report;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.collections.ArraysKt;

public abstract class CrashReportIo {
    public static final void writeChar(OutputStream outputStream, char c) throws IOException {
        writeCharToStream(outputStream, c);
    }

    public static final void writeString(OutputStream outputStream, String text) throws IOException {
        writeStringToStream(outputStream, text);
    }

    /**
     * Arrays no longer than maxLength come back as the same instance, not copied.
     */
    public static final byte[] truncateUtf8(byte[] bytes, int maxLength) {
        if (bytes.length <= maxLength) {
            return bytes;
        }
        // Example: a three-byte character at indices 2 to 4 with maxLength = 3. Byte 3 is a continuation
        // byte, so the cut moves back to index 2.
        int end = maxLength;
        // Step back over UTF-8 continuation bytes so no character is cut in half
        if ((bytes[end] & 192) == 128) {
            while (--end >= 0 && (bytes[end] & 192) == 128) {
            }
        }
        return ArraysKt.copyOfRange(bytes, 0, end);
    }

    public static final void writeCharToStream(OutputStream outputStream, char c) throws IOException {
        outputStream.write(c);
    }

    /**
     * Each char is written as a single byte holding its low eight bits, so text outside Latin-1 is
     * not UTF-8 encoded.
     */
    public static final void writeStringToStream(OutputStream outputStream, String text) throws IOException {
        for (int i = 0; i < text.length(); i++) {
            outputStream.write(text.charAt(i));
        }
    }
}
