package app.device;

import android.util.Base64;

import java.util.BitSet;

import zone.bi.mobile.fingerprint.api.SignalSet;
import zone.bi.mobile.fingerprint.api.serialize.model.FingerprintData;

/**
 * Serializes the signals as a bit-mapped base64 string.
 */
public final class SensorBitsEncoder implements FingerprintCallback {

  public static final String bitsKey = CryptoUtil.decryptToString(new byte[] {});

  @Override
  public void deliver(FingerprintData fingerprint, SignalSet signals) {
    String bitMap = encodeBits(signals);
    fingerprint.put(bitsKey, bitMap);
  }

  public final String encodeBits(SignalSet signals) {
    BitSet bitSet = new BitSet(8);
    for (SignalSet.Signal signal : signals.getSignals()) {
      bitSet.set(signal.getIndex());
    }
    byte[] data = bitSet.toByteArray();
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }
}
