/*
 * Exception for a failed server request. It can carry an HTTP status code and reports whether
 * trying the request again makes sense.
 */
package com.dradadex.sdk.exc;

import static java.net.HttpURLConnection.HTTP_BAD_METHOD;
import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_GONE;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public class ServerError extends Exception
{
    public int statusCode;

    public ServerError(String message)
    {
        super(message);
    }

    public ServerError(String message, int statusCode)
    {
        super(message);

        this.statusCode = statusCode;
    }

    public ServerError(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Status codes 400, 401, 403, 404, 405 and 410 are not retriable; any other code, such as 500,
     * is. The constructors that take no code leave statusCode at 0, so those errors count as
     * retriable.
     */
    public boolean isRetriable()
    {
        switch (this.statusCode)
        {
        case HTTP_BAD_REQUEST:
        case HTTP_UNAUTHORIZED:
        case HTTP_FORBIDDEN:
        case HTTP_NOT_FOUND:
        case HTTP_BAD_METHOD:
        case HTTP_GONE:
            return false;
        default:
            return true;
        }
    }
}
