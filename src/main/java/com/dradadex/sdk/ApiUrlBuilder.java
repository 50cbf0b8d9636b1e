/*
 * Builds the full request URL for a named API call by joining the configured server base URL, the
 * request name and a query string. The query string is assembled from user and session values read
 * from ConfigReader. The optional userId and eventChannel parameters are added only when
 * configured. Every value is URL-encoded as UTF-8 before it is added.
 */
package com.dradadex.sdk;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

class ApiUrlBuilder {
    public static URL buildApiUrl(String requestName) throws UnsupportedEncodingException, MalformedURLException {
        String serverBaseUrl = ConfigReader.get(ConfigurationKey.SERVER_BASE_URL);
        String userName = ConfigReader.getApiUserName();
        String encodedUserName = URLEncoder.encode(userName, "UTF-8");
        String sessionId = ConfigReader.getSessionId();
        String encodedSessionId = URLEncoder.encode(sessionId, "UTF-8");
        // The tid and sessionId parameters both carry the same encoded session id.
        String queryArgs = String.format("apiUserName=%s&tid=%s&sessionId=%s",
                encodedUserName,
                encodedSessionId,
                encodedSessionId);

        String userId = ConfigReader.getUserId();
        if (userId != null) {
            queryArgs += String.format("&userId=%s", URLEncoder.encode(userId, "UTF-8"));
        }

        EventChannel eventChannel = ConfigReader.getEventChannel();
        if (eventChannel != null) {
            String encodedEventChannel = URLEncoder.encode(eventChannel.getValue(), "UTF-8");
            queryArgs += String.format("&eventChannel=%s", encodedEventChannel);
        }

        // The base URL and requestName are joined with no separator and no encoding, so base B and
        // request R give "BR?apiUserName=…".
        return new URL(String.format("%s%s?%s", serverBaseUrl, requestName, queryArgs));
    }
}
