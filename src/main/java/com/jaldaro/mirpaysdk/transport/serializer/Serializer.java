/*
 * Common contract for turning a transport object into a JSON string and back.
 */
package com.jaldaro.mirpaysdk.transport.serializer;

import com.jaldaro.mirpaysdk.transport.TransportException;

public interface Serializer {
    String serialize(Object value) throws TransportException;

    Object deserialize(String string) throws TransportException;
}
