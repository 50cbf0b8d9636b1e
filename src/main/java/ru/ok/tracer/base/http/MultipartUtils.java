/*
 * Low-level helpers for writing multipart bodies: shared CRLF and "--" byte constants, a
 * quoted-string writer that backslash-escapes quotes, backslashes and carriage returns, and a
 * char-by-char UTF-8 length counter and writer. The counter and writer follow the same per-char
 * rules, so utf8Length equals the number of bytes writeUtf8Field emits.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.text.Charsets;

public abstract class MultipartUtils {
    public static final byte[] CRLF_BYTES = "\r\n".getBytes(Charsets.UTF_8);
    public static final byte[] DASH_BYTES = "--".getBytes(Charsets.UTF_8);

    public static void appendQuotedField(final StringBuilder target, final String value) {
        appendEscapedQuoted(target, value);
    }

    public static byte[] getCrlfBytes() {
        return CRLF_BYTES;
    }

    public static byte[] getDashBytes() {
        return DASH_BYTES;
    }

    public static int utf8Length(final String value) {
        return countUtf8Bytes(value);
    }

    public static void writeUtf8Field(final OutputStream output, final String value) throws IOException {
        writeUtf8Bytes(output, value);
    }

    public static void appendEscapedQuoted(final StringBuilder target, final String value) {
        target.append('"');
        boolean needsEscape = false;
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            // This first scan only decides whether escaping is needed, so the common case appends
            // the value in a single call.
            if ((c == '"') || (c == '\\') || (c == '\r')) {
                needsEscape = true;
                break;
            }
        }
        if (!needsEscape) {
            target.append(value);
            target.append('"');
            return;
        }
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if ((c == '"') || (c == '\\') || (c == '\r')) {
                // Each quote, backslash or CR gets a backslash in front of it, so a"b is written
                // as "a\"b".
                target.append('\\');
            }
            target.append(c);
        }
        target.append('"');
    }

    public static int countUtf8Bytes(final String value) {
        int total = 0;
        int i = 0;
        while (i < value.length()) {
            final char c = value.charAt(i);
            // ASCII takes 1 byte, chars up to 0x7FF take 2, and the rest take 3; for example "aé€"
            // counts 1+2+3 = 6.
            total += (c <= 0x7F) ? 1 : ((c <= 0x7FF) ? 2 : 3);
            i++;
        }
        return total;
    }

    public static void writeUtf8Bytes(final OutputStream output, final String value) throws IOException {
        for (int i = 0, len = value.length(); i < len; i++) {
            final char c = value.charAt(i);
            if (c <= 0x7F) {
                output.write(c);
            } else if (c <= 0x7FF) {
                // é (0xE9) becomes 0xC3 0xA9: its top bits go after the 110 prefix and its low six
                // bits after 10.
                output.write(0xC0 | (c >> 6));
                output.write(0x80 | (c & 0x3F));
            } else {
                // The three-byte form is 1110 plus the top four bits, then two six-bit groups
                // prefixed by 10; € (0x20AC) becomes 0xE2 0x82 0xAC.
                output.write(0xE0 | (c >> 12));
                output.write(0x80 | ((c >> 6) & 0x3F));
                output.write(0x80 | (c & 0x3F));
            }
        }
    }
}
