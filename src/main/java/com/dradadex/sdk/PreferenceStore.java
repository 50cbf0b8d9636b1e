/*
 * Persists SDK state in a private SharedPreferences file: the time of the last fingerprint send
 * and a short history of fingerprint records. Lists are kept as string sets of serialized JSON, so
 * order is not preserved and equal entries merge. addFingerprintHistory reads, appends, trims and
 * rewrites the whole set each time.
 */
package com.dradadex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PreferenceStore {

    public final SharedPreferences prefs;

    public PreferenceStore(final Context context) {
        this.prefs = context.getSharedPreferences("DradadexSPref", Context.MODE_PRIVATE);
    }

    public long getLastFingerprintTime() {
        // Returns -1 when no fingerprint time has been recorded yet.
        return prefs.getLong("last_fp_t", -1);
    }

    public ArrayList<String> loadList(String key) {
        // Returns an empty list when the key is absent. The list order follows the set, not the
        // insertion order.
        Set<String> set = prefs.getStringSet(key, new HashSet<>());
        return new ArrayList<>(set);
    }

    public void saveList(String key, List<JSONObject> items) {
        // Two items with identical JSON text collapse into one stored entry.
        HashSet<String> set = new HashSet<>();

        for (JSONObject item : items) {
            set.add(item.toString());
        }

        prefs.edit().putStringSet(key, set).apply();
    }

    // Keeps only the newest entries by their "t" timestamp
    public void addFingerprintHistory(JSONObject item) {
        final String key = "fp_history";
        ArrayList<String> rawData = loadList(key);

        List<JSONObject> items = new ArrayList<>();
        for (String data: rawData) {
            try {
                // Entries that no longer parse as JSON are dropped and are not written back.
                items.add(new JSONObject(data));
            } catch (JSONException ignored) {
            }
        }

        items.add(item);

        int size = items.size();
        int maxSize = 4;
        // With four stored entries plus the new one, size is 5. The items are sorted ascending by
        // "t", and subList(1, 5) keeps the four newest.
        if (size > maxSize) {
            Collections.sort(items,PreferenceStore::compareByTime);
            items = items.subList(size - maxSize, size);
        }

        saveList(key, items);
    }

    public static int compareByTime(JSONObject o1, JSONObject o2) {
        // An item without "t" counts as time 0, so it sorts as the oldest and is trimmed first.
        long t1 = o1.optLong("t");
        long t2 = o2.optLong("t");
        return Long.compare(t1, t2);
    }

    public JSONArray getFingerprintHistory() {
        // Reads through SdkCore's shared store, which exists only after SdkCore.initInternal has
        // run.
        ArrayList<String> rawData = SdkCore.getStore().loadList("fp_history");
        JSONArray items = new JSONArray();
        for (String data: rawData) {
            try {
                JSONObject item = new JSONObject(data);
                items.put(item);
            } catch (JSONException ignored) {
            }
        }
        return items;
    }

    public void updateLastFingerprintTime() {
        this.prefs.edit().putLong("last_fp_t", System.currentTimeMillis()).apply();
    }
}
