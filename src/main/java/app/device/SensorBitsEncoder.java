/*
 * Records which parameters have issues as a bitmap. Each Issue sets the bit at its parameter's
 * ordinal, and the resulting bytes are Base64-encoded without line breaks and stored in the
 * fingerprint map under bitsKey.
 */
package app.device;

import android.util.Base64;

import java.util.BitSet;

import zone.bi.mobile.fingerprint.api.FingerprintError;
import zone.bi.mobile.fingerprint.api.Issue;
import zone.bi.mobile.fingerprint.api.serialize.model.ParameterMap;

/**
 * Serializes the signals as a bit-mapped base64 string.
 */
public final class SensorBitsEncoder implements FingerprintCallback {

  public static final String bitsKey = CipherUtil.decryptToString(new byte[] {});

  @Override
  public void deliver(ParameterMap fingerprint, FingerprintError signals) {
    String bitMap = encodeBits(signals);
    fingerprint.put(bitsKey, bitMap);
  }

  public final String encodeBits(FingerprintError signals) {
    // 8 is only an initial size; the BitSet grows to fit any ordinal.
    BitSet bitSet = new BitSet(8);
    for (Issue signal : signals.getIssues()) {
      bitSet.set(signal.getParameter().ordinal());
    }
    // toByteArray is little-endian by bit, so bit 0 is the lowest bit of the first byte. For
    // example, ordinals 0 and 9 give bytes 0x01, 0x02 and the string "AQI=".
    byte[] data = bitSet.toByteArray();
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }
}
