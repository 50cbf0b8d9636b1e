/*
 * Decrypting streams first read the ciphertext in the new streaming format. When a read fails with
 * an IOException that DataMigration.shouldFallback accepts, the stream is rewound and decrypted
 * again with the old single-shot Aead through StreamDecryptor. Encryption and every channel method
 * go straight to the streaming AEAD, so only InputStream decryption gets the fallback. The
 * new-format stream and the fallback lambda share one marked stream, and the mark is placed before
 * the new-format stream is created, so a reset returns to the first ciphertext byte.
 */
package ru.zalvovik.encrypteddatastore.migration;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.StreamingAead;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

import ru.zalvovik.encrypteddatastore.StreamDecryptor;

/**
 * Streaming AEAD wrapper providing backward-compatible decryption.
 * Encryption always uses the new format.
 */
public final class MigratingStreamingAead implements StreamingAead {

    /**
     * Handles all encryption and the first decryption attempt; aead is used only by the fallback.
     */
    public final StreamingAead streamingAead;
    public final Aead aead;

    /**
     * @param streamingAead new format AEAD wrapper (Tink Streaming AEAD)
     * @param aead old format AEAD wrapper (Tink AEAD)
     */
    public MigratingStreamingAead(StreamingAead streamingAead, Aead aead) {
        this.streamingAead = streamingAead;
        this.aead = aead;
    }

    /**
     * {@inheritDoc}
     * Reads the stream in the new format. If reading fails, falls back to the old format.
     */
    @Override
    public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData) throws IOException, GeneralSecurityException {
        // A source that already supports mark and reset is used as is; any other source is wrapped
        // in a BufferedInputStream so the fallback can rewind it.
        InputStream bufferedStream = ciphertextSource.markSupported() ? ciphertextSource :
                ciphertextSource instanceof BufferedInputStream ? ((BufferedInputStream) ciphertextSource) :
                        new BufferedInputStream(ciphertextSource);
        // Integer.MAX_VALUE keeps the mark valid however many bytes the new-format attempt
        // consumes, so every byte read before a failure stays buffered in memory until the reset.
        bufferedStream.mark(Integer.MAX_VALUE);
        return new FallbackInputStream(
                streamingAead.newDecryptingStream(bufferedStream, associatedData),
                () -> decryptLegacy(aead, bufferedStream)
        );
    }

    /**
     * Runs inside the Function0 lambda, which cannot throw checked exceptions: IOException becomes
     * UncheckedIOException, runtime exceptions pass through, and any other checked exception such
     * as GeneralSecurityException is wrapped in RuntimeException.
     */
    private static InputStream decryptLegacy(Aead aead, InputStream stream) {
        try {
            // Goes back to the mark set in newDecryptingStream, discarding whatever the failed
            // new-format attempt had read.
            stream.reset();
            return StreamDecryptor.decryptStream(aead, stream);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     * Always uses the new format.
     */
    @Override
    public OutputStream newEncryptingStream(OutputStream ciphertextDestination, byte[] associatedData) throws IOException, GeneralSecurityException {
        return streamingAead.newEncryptingStream(ciphertextDestination, associatedData);
    }

    /**
     * Channel methods get no legacy fallback; they forward to the streaming AEAD as is.
     */
    @Override
    public ReadableByteChannel newDecryptingChannel(ReadableByteChannel ciphertextChannel, byte[] associatedData) throws IOException, GeneralSecurityException {
        return streamingAead.newDecryptingChannel(ciphertextChannel, associatedData);
    }

    @Override
    public WritableByteChannel newEncryptingChannel(WritableByteChannel ciphertextChannel, byte[] associatedData) throws IOException, GeneralSecurityException {
        return streamingAead.newEncryptingChannel(ciphertextChannel, associatedData);
    }

    @Override
    public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel ciphertextSource, byte[] associatedData) throws IOException, GeneralSecurityException {
        return streamingAead.newSeekableDecryptingChannel(ciphertextSource, associatedData);
    }

    /**
     * Reads from the new-format stream until one read fails with a fallback-eligible error, then
     * replaces delegate with the legacy stream for that read and all later calls.
     */
    public static final class FallbackInputStream extends InputStream implements AutoCloseable {

        public InputStream delegate;
        public final kotlin.jvm.functions.Function0<InputStream> fallbackSupplier;

        public FallbackInputStream(InputStream delegate,
                                   kotlin.jvm.functions.Function0<InputStream> fallbackSupplier) {
            this.delegate = delegate;
            this.fallbackSupplier = fallbackSupplier;
        }

        @Override
        public int read() throws IOException {
            final byte[] byteArray = new byte[1];
            // Routes through the array read so single-byte reads get the fallback too; masking
            // with 0xFF turns a byte of -1 into 255, so it is not mistaken for end of stream.
            return read(byteArray) == 1 ? (byteArray[0] & 0xFF) : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            try {
                return delegate.read(b, off, len);
            } catch (IOException e) {
                // Errors that shouldFallback rejects reach the caller unchanged, and delegate
                // stays the new-format stream.
                if (!DataMigration.shouldFallback(e)) {
                    throw e;
                }
                // trying to decrypt in legacy mode and return result
                delegate = fallbackSupplier.invoke();
                return delegate.read(b, off, len);
            }
        }

        @Override
        public int available() throws IOException {
            // This and the methods below act on whichever stream delegate currently holds, before
            // or after the switch.
            return delegate.available();
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }

        @Override
        public void mark(int readlimit) {
            delegate.mark(readlimit);
        }

        @Override
        public boolean markSupported() {
            return delegate.markSupported();
        }

        @Override
        public void reset() throws IOException {
            delegate.reset();
        }

        @Override
        public long skip(long n) throws IOException {
            return delegate.skip(n);
        }

    }

}
