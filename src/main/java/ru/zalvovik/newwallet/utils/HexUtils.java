/*
 * Converts between hex text and byte arrays, two digits per byte. Output digits are lowercase, and
 * input is parsed with radix 16, which accepts either case.
 */
package ru.zalvovik.newwallet.utils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static final byte[] hexToBytes(String hex) {
        // Odd lengths are rejected before any parsing, so "abc" throws IllegalStateException. An
        // empty string passes and yields an empty array.
        if (hex.length() % 2 != 0) {
            throw new IllegalStateException("Must have an even length");
        }
        Iterable<String> chunks = StringsKt.chunked(hex, 2);
        Collection<Byte> bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (String chunk : chunks) {
            // Each pair parses to 0..255 and is then narrowed to a byte, so "ff" becomes -1. A
            // pair with a non-hex character throws NumberFormatException.
            bytes.add((byte) Integer.parseInt(chunk, CharsKt.checkRadix(16)));
        }
        return CollectionsKt.toByteArray(bytes);
    }

    public static final String bytesToHex(byte[] bytes) {
        char[] result = new char[bytes.length * 2];

        int i = 0;
        for (byte b : bytes) {
            // Masking maps a signed byte to 0..255 so it can index the digit table. -1 becomes 255
            // and gives "ff", and 0x0A gives "0a".
            int unsignedByte = b & 0xff;
            result[i * 2] = HEX_DIGITS[unsignedByte / 16];
            result[i * 2 + 1] = HEX_DIGITS[unsignedByte % 16];
            i++;
        }

        // A limit of -1 disables truncation, so the "..." text is never used. The empty separator,
        // prefix and suffix yield only the digits.
        return ArraysKt.joinToString(result, "", "", "", -1, "...", null);
    }
}
