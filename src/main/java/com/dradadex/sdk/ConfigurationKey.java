/*
 * Each constant holds the JSON key the server uses, a default as a string and a validator.
 * ConfigReader seeds its values from the defaults, restores saved ones and applies a server value
 * only when the validator accepts it.
 */
package com.dradadex.sdk;

/**
 * The SDK's settings: the name the server uses, the value until the server sends another, and
 * the rule a new value must pass. Intervals and timeouts are in milliseconds.
 */
enum ConfigurationKey {
    /**
     * The empty default is replaced only through the start parameters, because ConfigReader skips
     * this key both in saved settings and in server settings.
     */
    SERVER_BASE_URL("server_base_url", "", SettingValidators.alwaysValidator()),
    SERVER_FINGERPRINT_SUFFIX("server_fingerprint_suffix", "/api/v1/fingerprint", SettingValidators.alwaysValidator()),
    SERVER_TRACKING_SUFFIX("server_tracking_suffix", "/api/v1/tracking", SettingValidators.alwaysValidator()),
    SERVER_READ_TIMEOUT("server_read_timeout", "10000", SettingValidators.positiveLongValidator()),
    SERVER_CONNECTION_TIMEOUT("server_connection_timeout", "10000", SettingValidators.positiveLongValidator()),
    TRACKING_MIN_INTERVAL("tracking_min_interval", "10000", SettingValidators.positiveLongValidator()),
    TRACKING_MAX_INTERVAL("tracking_max_interval", "60000", SettingValidators.positiveLongValidator()),
    FINGERPRINT_MIN_INTERVAL("fingerprint_min_interval", "3600000", SettingValidators.positiveLongValidator()),
    MAX_REQUEST_DELAY("max_request_delay", "1000", SettingValidators.positiveLongValidator()),
    SENSORS_INTERVAL("sensors_interval", "2", SettingValidators.positiveLongValidator()),
    /**
     * DataProcessor.isPrettyPrint compares this value with "enabled".
     */
    LOG_SENT_DATA("log_sent_data", "disabled", SettingValidators.enabledOrDisabledValidator()),
    /**
     * Read through ConfigReader.getSecretKey; applyConfig saves it to the same preferences as the
     * other settings.
     */
    SECRET_KEY("sk", "", SettingValidators.alwaysValidator());

    /**
     * Serves as the key in server responses and as the SharedPreferences key for saved values.
     */
    final String serverName;
    final String defaultValue;
    final StringValidator validator;

    ConfigurationKey(String serverName, String defaultValue, StringValidator validator) {
        this.serverName = serverName;
        this.defaultValue = defaultValue;
        this.validator = validator;
    }
}
