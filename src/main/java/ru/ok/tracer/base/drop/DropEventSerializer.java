/*
 * Converts DropEvent lists to and from JSON arrays of objects with "event", "reason" and "count"
 * keys. fromJson builds its result with Kotlin's list builder and lets JSONException from a
 * missing or mistyped key reach the caller. toJson rethrows any JSONException undeclared through
 * sneakyThrow.
 */
package ru.ok.tracer.base.drop;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DropEventSerializer {
    public static final DropEventSerializer INSTANCE = new DropEventSerializer();

    /**
     * Element order is kept; an empty array yields an empty list, and the first bad element aborts
     * the whole parse.
     */
    public List fromJson(final JSONArray array) throws JSONException {
        final List data = CollectionsKt.createListBuilder();
        final int size = array.length();
        for (int i = 0; i < size; i++) {
            final JSONObject json = array.getJSONObject(i);
            final DropEvent event = new DropEvent(
                json.getString("event"),
                json.getString("reason"),
                json.getInt("count")
            );
            data.add(event);
        }
        return CollectionsKt.build(data);
    }

    public JSONArray toJson(final Collection data) {
        try {
            final JSONArray array = new JSONArray();
            // Each element is cast to DropEvent, so any other element type fails with
            // ClassCastException.
            for (final DropEvent event : (Collection<DropEvent>) data) {
                final JSONObject json = new JSONObject();
                json.put("event", event.getEvent());
                json.put("reason", event.getReason());
                json.put("count", event.getCount());
                array.put(json);
            }
            return array;
        } catch (JSONException e) {
            // Rethrows the same checked exception without wrapping it; sneakyThrow never returns
            // normally.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
