/*
 * Holds a fixed byte array with its content type, so one object can serve as a request body to
 * send and as a response body to read. The length is the array size, writing copies the whole
 * array to the stream, and close does nothing.
 */
package ru.ok.tracer.base.http;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayBody implements RequestBody, ResponseBody {
    public final String contentType;
    public final byte[] bytes;

    public ByteArrayBody(final String contentType, final byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public long getContentLength() {
        return getBytes().length;
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        output.write(getBytes());
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public void close() {
        // nop
    }
}
