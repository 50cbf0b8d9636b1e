/*
 * Hashes the certificate's encoded public key with SHA-256, Base64-encodes the 32-byte digest and
 * prefixes the result with "sha256/". Any exception goes to CrashReporter instead of the caller.
 */
package ru.zalvovik.core.network.impl.utils;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Base64;

import kotlin.text.Charsets;

import ru.zalvovik.wallet.crashlytics.CrashReporter;

public final class CertificatePinHasher {
   public static final CertificatePinHasher INSTANCE = new CertificatePinHasher();

   // Returns the public key pin as "sha256/<base64>", or an empty string on failure
   public final String computeSha256Pin(Certificate certificate) {
      String pin;
      try {
         byte[] encoded = certificate.getPublicKey().getEncoded();
         byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
         // The standard encoder pads its output, so the 32-byte digest always becomes 44
         // characters.
         digest = Base64.getEncoder().encode(digest);
         // Base64 output is plain ASCII, so decoding it as UTF-8 gives exactly those characters.
         pin = "sha256/" + new String(digest, Charsets.UTF_8);
      } catch (Exception exception) {
         CrashReporter.INSTANCE.recordException(exception);
         return "";
      }

      return pin;
   }
}
