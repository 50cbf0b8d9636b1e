/*
 * Reads values from the device's global and secure system settings through the context's content
 * resolver and returns them as a JSON fingerprint section. The two getters turn each raw setting
 * into a Boolean, Integer, String or Float, or into null. collectFingerprint reads a fixed set of
 * keys through them.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceSettingsInfo extends BaseCollector
{

    /**
     * Chooses how a raw setting string is read, which decides the Java type the getters return.
     */
    public enum SettingType
    {
        INT, STRING, FLOAT, BOOLEAN;
    }

    public DeviceSettingsInfo(Context context)
    {
        super(Dradadex.Type.DEVICE_SETTINGS, context);
    }

    /**
     * Returns null when the setting is missing. For INT and FLOAT, null is also returned when the
     * value does not parse, because the Settings getters without a default report that case as
     * SettingNotFoundException.
     */
    public final Object getGlobalSetting(final String key, final SettingType type)
    {
        try
        {
            switch (type)
            {
                case BOOLEAN:
                    final String valueByName =
                        Settings.Global.getString(getContext().getContentResolver(), key);
                    // Only the exact string "1" counts as true, so "0", "true" or any other stored
                    // text gives false.
                    return (valueByName == null) ? null : valueByName.equals("1");
                case INT:
                    return Settings.Global.getInt(getContext().getContentResolver(), key);
                case STRING:
                    return Settings.Global.getString(getContext().getContentResolver(), key);
                case FLOAT:
                    return Settings.Global.getFloat(getContext().getContentResolver(), key);
                // Every enum value has a case above, so this branch is not reached; a null type
                // throws NullPointerException at the switch before any case is tried.
                default:
                    return null;
            }
        }
        catch (Settings.SettingNotFoundException e)
        {
            return null;
        }
    }

    /**
     * Reads from Settings.Secure and otherwise behaves exactly like getGlobalSetting, including
     * null for missing or unparsable values.
     */
    public final Object getSecureSetting(final String key, final SettingType type)
    {
        try
        {
            switch (type)
            {
                case BOOLEAN:
                    final String valueByName =
                        Settings.Secure.getString(getContext().getContentResolver(), key);
                    return (valueByName == null) ? null : valueByName.equals("1");
                case INT:
                    return Settings.Secure.getInt(getContext().getContentResolver(), key);
                case STRING:
                    return Settings.Secure.getString(getContext().getContentResolver(), key);
                case FLOAT:
                    return Settings.Secure.getFloat(getContext().getContentResolver(), key);
                default:
                    return null;
            }
        }
        catch (Settings.SettingNotFoundException e)
        {
            return null;
        }
    }

    @Override
    public JSONObject collectFingerprint() throws JSONException
    {
        // JSONObject.put with a null value removes the key, so a setting that is missing leaves
        // its key out of the result rather than storing JSON null.
        JSONObject settings = new JSONObject();

        settings.put(
            "accessibility_enabled",
            getSecureSetting("accessibility_enabled", SettingType.BOOLEAN));
        settings.put(
            "enabled_accessibility_services",
            getSecureSetting("enabled_accessibility_services", SettingType.STRING));
        settings.put(
            "install_non_market_apps",
            getSecureSetting("install_non_market_apps", SettingType.BOOLEAN));
        settings.put(
            "development_settings_enabled",
            getGlobalSetting("development_settings_enabled", SettingType.BOOLEAN));
        settings.put("http_proxy", getGlobalSetting("http_proxy", SettingType.STRING));

        return settings;
    }
}
