/*
 * Supplies a per-install device ID that is loaded once and then cached for the process.
 * getDeviceId uses double-checked locking on cachedDeviceId, so concurrent first callers share one
 * load. loadDeviceId prefers an ID stored in files/tracer/device_id.txt. Otherwise it moves an ID
 * kept in the "tracer" SharedPreferences into that file, or writes a new random UUID there.
 */
package ru.ok.tracer.base.deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ru.ok.tracer.base.io.IoDirs;

public abstract class DeviceIdProvider {
    /**
     * Volatile so the unlocked read in getDeviceId sees a value published by another thread inside
     * the lock.
     */
    public static volatile String cachedDeviceId;
    public static final Object cacheLock = new Object();

    /**
     * @param context – может быть и Activity
     * @return ID устройства
     */
    public static String getDeviceId(final Context context) {
        final String id = cachedDeviceId;
        if (id != null) {
            return id;
        }
        synchronized (cacheLock) {
            if (cachedDeviceId == null) {
                // Loads through the application context, so passing an Activity gives the same
                // result.
                cachedDeviceId = loadDeviceId(context.getApplicationContext());
            }
            return cachedDeviceId;
        }
    }

    public static String loadDeviceId(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("tracer", Context.MODE_PRIVATE);
        final String prevDeviceId = prefs.getString("device_id", null);
        // Returned only when file I/O fails: the preference value if present, else a fixed
        // constant UUID string.
        final String defaultDeviceId = prevDeviceId != null ? prevDeviceId : "00000000-0000-0000-0000-000000000000";
        try {
            final File dir = IoDirs.ensureDir(FilesKt.resolve(context.getFilesDir(), "tracer"));
            final File deviceIdFile = FilesKt.resolve(dir, "device_id.txt");
            String deviceIdFromFile;
            if (deviceIdFile.exists()) {
                try {
                    deviceIdFromFile = StringsKt.trim(FilesKt.readText(deviceIdFile, Charsets.UTF_8)).toString();
                    // A file that is empty or holds only whitespace counts as having no ID, so a
                    // new one is written over it.
                    if (deviceIdFromFile.length() <= 0) {
                        deviceIdFromFile = null;
                    }
                } catch (Exception ex) {
                    // readText declares no checked exceptions, IOException is filtered here
                    if (!(ex instanceof IOException)) {
                        // Anything other than an IOException propagates; a read failure only means
                        // the file is treated as absent and rewritten.
                        throw ex;
                    }
                    deviceIdFromFile = null;
                }
            } else {
                deviceIdFromFile = null;
            }
            if (deviceIdFromFile != null) {
                return deviceIdFromFile;
            }
            final String deviceId;
            if (prevDeviceId == null) {
                // генерируем UUID и кладём в файл
                deviceId = UUID.randomUUID().toString();
            } else {
                // кладём в файл ID устройства из preferences
                deviceId = prevDeviceId;
            }
            try (final FileOutputStream out = new FileOutputStream(deviceIdFile)) {
                final byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
                out.write(bytes);
                // sync forces the bytes to storage before the preference copy is removed below, so
                // a crash in between cannot lose both copies.
                out.getFD().sync();
            }
            // The preference is removed only after the file write succeeded; an IOException skips
            // this step and leaves the preference for the next load.
            if (prevDeviceId != null) {
                // успешно сохранили в файл, поэтому удаляем preference-поле
                prefs.edit()
                    .remove("device_id")
                    .apply();
            }
            return deviceId;
        } catch (IOException ex) {
            // Covers directory creation and the write; in that case a UUID generated above is
            // dropped and defaultDeviceId is returned instead.
            return defaultDeviceId;
        }
    }
}
