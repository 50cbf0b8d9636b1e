package ru.ok.tracer.crash.report;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.collections.ArraysKt;

public abstract class CrashReportIo {
    public static final void writeChar(OutputStream outputStream, char c) throws IOException {
        writeCharToStream(outputStream, c);
    }

    public static final void writeString(OutputStream outputStream, String str) throws IOException {
        writeStringToStream(outputStream, str);
    }

    /**
     * Arrays no longer than i come back as the same instance, not copied.
     */
    public static final byte[] truncateUtf8(byte[] bArr, int i) {
        if (bArr.length <= i) {
            return bArr;
        }
        // Example: a three-byte character at indices 2 to 4 with i = 3. Byte 3 is a continuation
        // byte, so the cut moves back to index 2.
        int i2 = i;
        // Step back over UTF-8 continuation bytes so no character is cut in half
        if ((bArr[i2] & 192) == 128) {
            while (--i2 >= 0 && (bArr[i2] & 192) == 128) {
            }
        }
        return ArraysKt.copyOfRange(bArr, 0, i2);
    }

    public static final void writeCharToStream(OutputStream outputStream, char c) throws IOException {
        outputStream.write(c);
    }

    /**
     * Each char is written as a single byte holding its low eight bits, so text outside Latin-1 is
     * not UTF-8 encoded.
     */
    public static final void writeStringToStream(OutputStream outputStream, String str) throws IOException {
        for (int i = 0; i < str.length(); i++) {
            outputStream.write(str.charAt(i));
        }
    }
}
