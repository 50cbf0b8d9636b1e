package com.dradadex.sdk;

/**
 * ChaCha20 (RFC 8439): a 32-byte key, a 12-byte nonce and a block counter give the key stream
 * that is XORed with the data, so encryption and decryption are the same operation.
 */
final class StreamCipher {
    private final int[] state = new int[16];

    StreamCipher(byte[] key, byte[] nonce, int counter) {
        if (key.length != 32 || nonce.length != 12) {
            throw new IllegalArgumentException("ChaCha20 needs a 32-byte key and a 12-byte nonce");
        }
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;
        for (int i = 0; i < 8; i++) state[4 + i] = littleEndian(key, i * 4);
        state[12] = counter;
        for (int i = 0; i < 3; i++) state[13 + i] = littleEndian(nonce, i * 4);
    }

    /**
     * Writes the first length bytes of src, XORed with the key stream, to dst.
     */
    void encrypt(byte[] dst, byte[] src, int length) {
        byte[] block = new byte[64];
        for (int offset = 0; offset < length; offset += 64) {
            keyBlock(block);
            state[12]++;
            for (int i = 0; i < 64 && offset + i < length; i++) {
                dst[offset + i] = (byte) (src[offset + i] ^ block[i]);
            }
        }
    }

    private void keyBlock(byte[] out) {
        int[] x = state.clone();
        for (int round = 0; round < 10; round++) {
            quarter(x, 0, 4, 8, 12);
            quarter(x, 1, 5, 9, 13);
            quarter(x, 2, 6, 10, 14);
            quarter(x, 3, 7, 11, 15);
            quarter(x, 0, 5, 10, 15);
            quarter(x, 1, 6, 11, 12);
            quarter(x, 2, 7, 8, 13);
            quarter(x, 3, 4, 9, 14);
        }
        for (int i = 0; i < 16; i++) {
            int v = x[i] + state[i];
            out[i * 4] = (byte) v;
            out[i * 4 + 1] = (byte) (v >>> 8);
            out[i * 4 + 2] = (byte) (v >>> 16);
            out[i * 4 + 3] = (byte) (v >>> 24);
        }
    }

    private static void quarter(int[] x, int a, int b, int c, int d) {
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    private static int littleEndian(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff) << 16 | (b[i + 3] & 0xff) << 24;
    }
}
