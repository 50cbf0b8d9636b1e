package com.dradadex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradadex.sdk.exc.InvalidConfigurationException;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's settings and the session's identity. Settings start at their defaults, take what the
 * server sends and are kept for the next start.
 */
final class ConfigReader {
    private static final Map<ConfigurationKey, String> values = new EnumMap<>(ConfigurationKey.class);
    private static final EnumSet<Dradadex.Type> disabledTypes = EnumSet.noneOf(Dradadex.Type.class);
    private static SharedPreferences preferences;
    private static volatile String apiUserName;
    private static volatile String userId;
    private static volatile String sessionId;
    private static volatile EventChannel eventChannel;

    static {
        for (ConfigurationKey key : ConfigurationKey.values()) {
            values.put(key, key.defaultValue);
        }
    }

    private ConfigReader() {
    }

    /**
     * Takes back the settings the server sent in an earlier run; a start base URL still wins.
     */
    static synchronized void init(Context context) {
        preferences = context.getSharedPreferences("DradadexConfig", Context.MODE_PRIVATE);
        for (ConfigurationKey key : ConfigurationKey.values()) {
            String saved = preferences.getString(key.serverName, null);
            if (saved != null && key != ConfigurationKey.SERVER_BASE_URL && key.validator.validate(saved)) {
                values.put(key, saved);
            }
        }
    }

    static synchronized void setStartParams(String apiUserName, String baseUrl, String userId) {
        ConfigReader.apiUserName = apiUserName;
        ConfigReader.userId = userId;
        if (baseUrl != null && !baseUrl.isEmpty()) {
            values.put(ConfigurationKey.SERVER_BASE_URL, baseUrl);
        }
    }

    static synchronized void setUserId(String userId) {
        ConfigReader.userId = userId;
    }

    static synchronized String get(ConfigurationKey key) {
        return values.get(key);
    }

    /**
     * Applies every known setting found in the server response; the first invalid value stops
     * the update with InvalidConfigurationException, keeping the values applied before it.
     */
    static synchronized void applyConfig(JSONObject json) throws JSONException {
        SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
        try {
            for (ConfigurationKey key : ConfigurationKey.values()) {
                if (!json.has(key.serverName) || key == ConfigurationKey.SERVER_BASE_URL) continue;
                String value = json.getString(key.serverName);
                if (!key.validator.validate(value)) {
                    throw new InvalidConfigurationException(key.serverName, value);
                }
                values.put(key, value);
                if (editor != null) editor.putString(key.serverName, value);
            }
        } finally {
            if (editor != null) editor.apply();
        }
    }

    static synchronized void disable(Dradadex.Type type) {
        disabledTypes.add(type);
    }

    static synchronized Set<Dradadex.Type> getDisabledTypes() {
        return EnumSet.copyOf(disabledTypes);
    }

    static String getApiUserName() {
        return apiUserName;
    }

    static String getUserId() {
        return userId;
    }

    static String getSessionId() {
        return sessionId;
    }

    static void setSessionId(String sessionId) {
        ConfigReader.sessionId = sessionId;
    }

    static EventChannel getEventChannel() {
        return eventChannel;
    }

    static void setEventChannel(EventChannel eventChannel) {
        ConfigReader.eventChannel = eventChannel;
    }

    /**
     * The client's public half of the payload key: its api user name.
     */
    static String getPublicKey() {
        return apiUserName;
    }

    static String getSecretKey() {
        return get(ConfigurationKey.SECRET_KEY);
    }
}
