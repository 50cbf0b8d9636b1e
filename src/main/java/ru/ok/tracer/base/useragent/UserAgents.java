/*
 * Builds a user-agent string from the app name, the SDK version and the platform HTTP agent.
 */
package ru.ok.tracer.base.useragent;

public abstract class UserAgents {
    public static final String buildUserAgent(String app, String sdkVersion) {
        // Example: app "demo" with version "1.2" gives "TracerSDK/1.2 App/demo " followed by the
        // agent.
        return "TracerSDK/" + sdkVersion + " App/" + app + " " + getHttpAgent();
    }

    public static final String getHttpAgent() {
        String property = System.getProperty("http.agent");
        if (property != null) {
            return property;
        }
        return "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)";
    }
}
