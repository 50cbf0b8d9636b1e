package app.device;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LookupTable implements SignalMarker {

  static {
    CryptoUtil.decryptToString(new byte[] {});
    Map handshakeLinks = new HashMap<>(4);
    handshakeLinks.put(0, CryptoUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(1, CryptoUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(2, CryptoUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(3, CryptoUtil.decryptToString(new byte[] {}));
    Collections.unmodifiableMap(handshakeLinks);
  }

  public LookupTable(Context context, SignalTag tag) {
    new HashMap<>(4);
  }
}
