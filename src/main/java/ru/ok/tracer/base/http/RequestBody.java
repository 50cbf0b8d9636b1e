/*
 * Contract for an outgoing body that reports its content type and length and writes itself to a
 * stream. Its Factory wraps strings or byte arrays as ByteArrayBody.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public interface RequestBody {
    Factory FACTORY = Factory.INSTANCE;

    String getContentType();

    long getContentLength();

    void writeTo(OutputStream output) throws IOException;

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        // bit 4 of mask set means the charset falls back to UTF-8
        public static RequestBody ofStringDefault(final Factory factory, final String type, final String value, final Charset charset, final int mask, final Object marker) {
            // marker is ignored; when that mask bit is clear, the given charset is used and must
            // be non-null for getBytes.
            return factory.ofString(type, value, (mask & 4) != 0 ? Charsets.UTF_8 : charset);
        }

        public RequestBody ofString(final String type, final String value, final Charset charset) {
            return new ByteArrayBody(type, value.getBytes(charset));
        }

        public RequestBody ofBytes(final String type, final byte[] bytes) {
            return new ByteArrayBody(type, bytes);
        }
    }
}
