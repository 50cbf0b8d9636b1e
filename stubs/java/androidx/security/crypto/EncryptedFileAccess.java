package androidx.security.crypto;

import com.google.crypto.tink.StreamingAead;

import java.io.File;

/**
 * Stand-in for the EncryptedFile accessors of an encrypted-DataStore add-on library (not served):
 * reads the file and the streaming primitive that EncryptedFile keeps package-private.
 */
public final class EncryptedFileAccess {
    private EncryptedFileAccess() {
    }

    public static File getFile(EncryptedFile encryptedFile) {
        return encryptedFile.mFile;
    }

    public static StreamingAead getStreamingAead(EncryptedFile encryptedFile) {
        return encryptedFile.mStreamingAead;
    }
}
