/*
 * Computes the MD5 of the installed APK and serves it, through a cache, as the ApplicationMD5
 * fingerprint parameter. getValue never hashes anything itself: it returns whatever getCachedValue
 * holds, and when that is null it calls requestUpdate(null) and throws StatusException. The
 * hashing lives in the Task2 built by createTask. Its run() finds the APK path through the package
 * manager, streams the file through MessageDigest and stores the lowercase hex string with
 * setCachedValue. The cache and settings given to the constructor are handed out through getStore
 * and getSettings.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.RequestContext;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Calculates an MD5 fingerprint for the current application binary.
 */
public class ApplicationMd5Hash extends ParameterSource implements PersistentTaskExecutor, AppInfoSource {
    public final Context context;
    public final TimedValueCache cache;
    public final FingerprintSettings settings;

    public ApplicationMd5Hash(Context context, TimedValueCache cache, FingerprintSettings settings) {
        super(FingerprintParameter.ApplicationMD5);
        this.context = context;
        this.cache = cache;
        this.settings = settings;
    }

    /**
     * A static accessor that lets the anonymous task reach the context field of its enclosing
     * instance.
     */
    public static Context contextOf(ApplicationMd5Hash hash) {
        return hash.context;
    }

    /**
     * Returns the MD5 hash of the current application as {@link String}.
     *
     * @throws StatusException if no hash has been cached yet.
     */
    @Override
    public String getValue() {
        String cachedHash;
        try {
            cachedHash = (String) getCachedValue();
            if (cachedHash == null) {
                requestUpdate(null);
                throw new StatusException("cachedValue == null");
            }
            return cachedHash;
        } catch (Throwable e) {
            // The StatusException thrown above is also caught here and leaves unchanged. rethrow
            // lets any Throwable, checked or not, leave getValue without a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public FingerprintSettings getSettings() {
        return this.settings;
    }

    @Override
    public PersistentTaskExecutor.Task2 createTask(RequestContext request) {
        return new PersistentTaskExecutor.Task2() {

            // Returns the APK path from the application's own package info, or null when the
            // package manager reports the package name as unknown.
            public final File resolveApkFile() {
                try {
                    return new File(ApplicationMd5Hash.contextOf(ApplicationMd5Hash.this).getPackageManager()
                            .getPackageInfo(ApplicationMd5Hash.contextOf(ApplicationMd5Hash.this).getPackageName(), 128)
                            .applicationInfo.sourceDir);
                } catch (PackageManager.NameNotFoundException unused) {
                    return null;
                }
            }

            @Override
            public void run() {
                // When no file is obtained, nothing is hashed and setCachedValue is not called, so
                // the cache keeps its previous content.
                File file = (File) ApplicationMd5Hash.this.callSafely(() -> resolveApkFile());
                if (file != null) {
                    String md5Hex = null;
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            MessageDigest md5 = MessageDigest.getInstance("MD5");
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                // read returns -1 at end of stream, which ends the loop; each
                                // chunk of up to 1024 bytes is fed to the digest in file order.
                                if (read <= 0) {
                                    break;
                                }
                                md5.update(buffer, 0, read);
                            }
                            byte[] digest = md5.digest();
                            StringBuilder sb = new StringBuilder();
                            for (byte b : digest) {
                                // b & 255 turns the signed byte into 0..255 before hex formatting.
                                // Byte -1 gives "ff", and byte 10 gives "a", which the loop pads
                                // to "0a", so the 16 MD5 bytes always yield 32 characters.
                                StringBuilder hexByte = new StringBuilder(Integer.toHexString(b & 255));
                                while (hexByte.length() < 2) {
                                    hexByte.insert(0, "0");
                                }
                                sb.append(hexByte);
                            }
                            md5Hex = sb.toString();
                            fileInputStream.close();
                        } catch (Throwable e) {
                            // The stream is also closed on the failure path before the error is
                            // rethrown to the outer catch.
                            fileInputStream.close();
                            throw e;
                        }
                    } catch (IOException | NoSuchAlgorithmException unused) {
                    }
                    // After a read or digest failure md5Hex is still null, and that null is passed to
                    // the cache.
                    ApplicationMd5Hash.this.setCachedValue(md5Hex);
                }
            }
        };
    }

    @Override
    public TimedValueCache getStore() {
        return this.cache;
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
