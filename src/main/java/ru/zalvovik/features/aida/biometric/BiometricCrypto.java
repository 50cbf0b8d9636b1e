/*
 * Keeps one AES-256 key under the alias "secret" in the Android keystore, usable for encryption
 * and decryption only after user authentication, and builds AES/GCM ciphers from it. Callers get a
 * cipher from createEncryptCipher, or from createDecryptCipher with the IV saved at encryption
 * time. They then hand it to encryptData or decryptData, which convert between UTF-8 text and
 * bytes. Most failures are caught, returned through the object built by t.b and reported to
 * CrashReporter. Decryption failures delete the key, so the next secretKey call generates a new
 * one.
 */
package ru.zalvovik.features.aida.biometric;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.t;
import kotlin.u;

import ru.zalvovik.wallet.crashlytics.CrashReporter;

public final class BiometricCrypto {
    public static final BiometricCrypto INSTANCE = new BiometricCrypto();
    /**
     * Loaded on the first getKeyStore call, then shared by all later calls.
     */
    public static final Lazy keyStore$delegate = LazyKt.lazy(() -> loadKeyStore());
    public static final int BLOCK_SIZE = 8;

    public static final KeyStore loadKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded before entries can be read; null passes no load
            // parameters.
            keyStore.load(null);
            return keyStore;
        } catch (Throwable thrown) {
            // Checked keystore exceptions escape undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final Object decryptData(byte[] encrypted, Cipher cipher) {
        try {
            Object result;
            try {
                // GCM checks the authentication tag here, so a wrong key, a wrong IV or altered
                // ciphertext fails.
                byte[] decrypted = cipher.doFinal(encrypted);
                Charset charset = Charset.forName("UTF-8");
                result = t.b(new String(decrypted, charset));
            } catch (Throwable e) {
                result = t.b(u.a(e));
            }
            Throwable error = t.e(result);
            if (error != null) {
                // Any decryption error deletes the key, which makes earlier ciphertexts
                // unreadable; the next secretKey call creates a fresh key.
                INSTANCE.getKeyStore().deleteEntry("secret");
                CrashReporter.INSTANCE.logException(error);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object encryptData(String encrypted, Cipher cipher) {
        Object result;
        try {
            byte[] ciphertext = cipher.doFinal(encrypted.getBytes(Charset.forName("UTF-8")));
            // The IV chosen when the cipher was initialized is returned with the ciphertext,
            // because createDecryptCipher needs it.
            result = t.b(new EncryptedData(ciphertext, cipher.getIV()));
        } catch (Throwable e) {
            result = t.b(u.a(e));
        }
        CrashReporter reporter = CrashReporter.INSTANCE;
        Throwable error = t.e(result);
        // Unlike decryption, an encryption failure is only logged and the key is kept.
        if (error != null) {
            reporter.logException(error);
        }
        return result;
    }

    public final Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    public final Object createDecryptCipher(byte[] iv) {
        try {
            Object result;
            try {
                Cipher cipher = createCipher();
                Object key = secretKey();
                u.b(key);
                // Mode 2 is decrypt; iv must be the one stored in EncryptedData for this
                // ciphertext.
                cipher.init(2, (SecretKey) key, new GCMParameterSpec(128, iv));
                result = t.b(cipher);
            } catch (Throwable e) {
                result = t.b(u.a(e));
            }
            Throwable error = t.e(result);
            if (error != null) {
                // Key invalidation is not logged, but the key is deleted for every error.
                if (!(error instanceof KeyPermanentlyInvalidatedException)) {
                    CrashReporter.INSTANCE.logException(error);
                }
                INSTANCE.getKeyStore().deleteEntry("secret");
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object createEncryptCipher() {
        Object result;
        try {
            Cipher cipher = createCipher();
            Object key = secretKey();
            u.b(key);
            // initCipher replaces an invalidated key itself, so here errors are only logged.
            initCipher(cipher, (SecretKey) key);
            result = t.b(cipher);
        } catch (Throwable e) {
            result = t.b(u.a(e));
        }
        Throwable error = t.e(result);
        if (error != null) {
            CrashReporter.INSTANCE.logException(error);
        }
        return result;
    }

    public final KeyStore getKeyStore() {
        return (KeyStore) keyStore$delegate.getValue();
    }

    /**
     * Returns the stored AES key, generating one that requires user authentication if none exists.
     */
    public final Object secretKey() {
        try {
            KeyStore store = getKeyStore();
            SecretKey key = null;
            // Keystore entries are looked up by alias, with no password.
            Key storedKey = store.getKey("secret", null);
            if (storedKey instanceof SecretKey) {
                key = (SecretKey) storedKey;
            }
            if (key != null) {
                return t.b(key);
            }
            // Purpose 3 allows both encrypt (1) and decrypt (2).
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("secret", 3);
            builder.setBlockModes("GCM");
            builder.setEncryptionPaddings("NoPadding");
            builder.setKeySize(256);
            builder.setUserAuthenticationRequired(true);
            KeyGenParameterSpec spec = builder.build();
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(spec);
            return t.b(generator.generateKey());
        } catch (Throwable e) {
            // Lookup or generation errors are returned instead of thrown.
            return t.b(u.a(e));
        }
    }

    /**
     * Initializes the cipher for encryption; an invalidated key is deleted and replaced.
     */
    public final void initCipher(Cipher cipher, SecretKey key) throws InvalidKeyException, KeyStoreException {
        try {
            cipher.init(1, key);
        } catch (KeyPermanentlyInvalidatedException e) {
            CrashReporter.INSTANCE.logException(e);
            // The old entry is deleted first; otherwise secretKey would return the invalidated key
            // again.
            getKeyStore().deleteEntry("secret");
            Object newKey = secretKey();
            u.b(newKey);
            // An error on this retry is not caught here and reaches createEncryptCipher's catch.
            cipher.init(1, (SecretKey) newKey);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
