/*
 * Unchecked exception for a configuration value that was rejected; it keeps the key and the value
 * so that the message can name both.
 */
package com.dradadex.sdk.exc;

import java.util.Locale;

public class InvalidConfigurationException extends RuntimeException
{
    public final String key;
    public final String value;

    public InvalidConfigurationException(final String key, final String value)
    {
        this.value = value;
        this.key = key;
    }

    /**
     * Built on every call from the stored fields, because the constructor passes no message to the
     * superclass.
     */
    public String getMessage()
    {
        return String.format(
            Locale.US,
            "Tried to set invalid value '%s' for key '%s' ",
            this.value,
            this.key);
    }
}
