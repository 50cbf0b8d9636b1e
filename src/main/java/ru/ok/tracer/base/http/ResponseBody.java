/*
 * Exposes response content as a content type and a complete byte array, and is Closeable.
 */
package ru.ok.tracer.base.http;

import java.io.Closeable;

public interface ResponseBody extends Closeable {
    String getContentType();

    byte[] getBytes();
}
