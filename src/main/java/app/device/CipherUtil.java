/*
 * Decrypts byte arrays with AES/CBC/PKCS5Padding. The key is built from the int array emptyKeyInts
 * and the IV is a block of zero bytes. decryptToString turns the plaintext into a String and
 * reports any failure as null.
 */
package app.device;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CipherUtil {

  public static final int[] emptyKeyInts = {};

  /**
   * Any exception is printed and turned into a null return, so callers must expect null rather
   * than an exception.
   */
  public static String decryptToString(byte[] encryptedBytes) {
    try {
      byte[] keyBytes = intsToBytes(emptyKeyInts);
      byte[] ret = aesDecrypt(keyBytes, encryptedBytes);
      return new String(ret);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static byte[] aesDecrypt(byte[] keyBytes, byte[] encryptedBytes)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {
    SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    // The IV is one cipher block long (16 bytes for AES) and all zeros, so only data encrypted
    // with that same IV decrypts correctly.
    byte[] iv = new byte[cipher.getBlockSize()];
    IvParameterSpec ivParams = new IvParameterSpec(iv);
    cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
    return cipher.doFinal(encryptedBytes);
  }

  public static byte[] intsToBytes(int[] iar) {
    int len = iar.length;
    // The length is rounded down to a multiple of 16. For example, 37 ints give 32 chars, and
    // fewer than 16 give none.
    len = (len / 16) * 16;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < len; i++) {
      sb.append((char) iar[i]);
    }
    // Each int is narrowed to a char and then encoded with the platform default charset, so chars
    // above 127 may produce more than one byte.
    return sb.toString().getBytes();
  }
}
