/*
 * Decodes localized strings as a String-to-String JSON map from a file in the app cache directory
 * or from a bundled asset, and saveToCache writes maps back to that file. resolveStrings wraps the
 * outcome in a CacheState: a non-empty map becomes Cached, two empty sources give Empty, and an
 * escaped exception gives LoadError. The asset is decoded once through a lazy value.
 */
package ru.zalvovik.lapi.impl;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import ru.zalvovik.lapi.impl.model.CacheState;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;

import timber.log.Timber;

// Localized strings are taken from the cache file first and from the bundled assets if the cache is empty.
public final class LocalStringsStore {

    public final Context context;

    public final Json json;

    public final NonFatalCrashLogger crashLogger;

    /**
     * saveToCache writes this file and loadFromCache reads it. Android may delete cache files, and
     * loadFromCache treats a missing file as an empty map.
     */
    public final File cacheFile;

    /**
     * Kotlin's default lazy is synchronized, so the asset is decoded at most once across threads.
     * If decoding throws, the value stays uninitialized and the next access tries again.
     */
    public final Lazy<Map<String, String>> strings;

    public LocalStringsStore(Context context, Json json, NonFatalCrashLogger crashLogger) {
        this.context = context;
        this.json = json;
        this.crashLogger = crashLogger;
        this.cacheFile = new File(context.getCacheDir(), "wallet_locale_strings_cache.json");
        this.strings = LazyKt.lazy(() -> readAssets(this));
    }

    public static Map<String, String> readAssets(LocalStringsStore store) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(store.context.getAssets().open("wallet_locale_strings_local.json"), Charsets.UTF_8),
                8192)) {
            // Decoding into a LinkedHashMap keeps keys in their JSON order.
            return (Map<String, String>) store.json.decodeFromString(
                    (DeserializationStrategy) new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
                    TextStreamsKt.readText(reader));
        } catch (IOException e) {
            // The IOException is rethrown unchecked so the lazy lambda can call this method;
            // loadFromAssets catches it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the asset-backed map, not the cache file contents.
     */
    public final Map<String, String> getStrings() {
        return getAssetStrings();
    }

    public final Map<String, String> getAssetStrings() {
        return strings.getValue();
    }

    public final CacheState resolveStrings() {
        try {
            Map<String, String> cache = loadFromCache();
            // An empty map here covers a missing file, a read or parse failure, and a file holding
            // {}, so all three fall through to the asset.
            if (!cache.isEmpty()) {
                return new CacheState.Cached(cache);
            }
            Map<String, String> fallback = loadFromAssets();
            if (!fallback.isEmpty()) {
                return new CacheState.Cached(fallback);
            }
            return CacheState.Empty.INSTANCE;
        } catch (Exception e) {
            return new CacheState.LoadError(e);
        }
    }

    public final Map<String, String> loadFromCache() {
        if (!cacheFile.exists()) {
            return MapsKt.emptyMap();
        }
        try {
            String stringsJson = FilesKt.readText(cacheFile, Charsets.UTF_8);
            return (Map<String, String>) json.decodeFromString(
                    (DeserializationStrategy) new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
                    stringsJson);
        } catch (Exception e) {
            // Failures go both to the log under the LApi tag and to the crash logger. The empty
            // map returned makes resolveStrings try the asset next.
            Timber.tag("LApi").e(e,
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u043a\u0435\u0448\u0430 \u0441\u0442\u0440\u043e\u043a.");
            crashLogger.logNonFatalCrashWithTag(
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u043a\u0435\u0448\u0430 \u0441\u0442\u0440\u043e\u043a.",
                    e,
                    "LApi.loadFromCache");
            return MapsKt.emptyMap();
        }
    }

    public final Map<String, String> loadFromAssets() {
        try {
            return getAssetStrings();
        } catch (Exception e) {
            // Catches failures from the lazy asset decode, including the rethrown IOException, so
            // a broken asset yields an empty map instead of an exception.
            Timber.tag("LApi").e(e,
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u0441\u0442\u0440\u043e\u043a \u0438\u0437 assets.");
            crashLogger.logNonFatalCrashWithTag(
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u0441\u0442\u0440\u043e\u043a \u0438\u0437 assets.",
                    e,
                    "LApi.loadFromAssets");
            return MapsKt.emptyMap();
        }
    }

    public final void saveToCache(Map<String, String> data) {
        // Overwrites the whole file; errors from encoding or writing reach the caller.
        FilesKt.writeText(cacheFile,
                json.encodeToString(
                        new LinkedHashMapSerializer<String, String>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
                        data),
                Charsets.UTF_8);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original Throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
