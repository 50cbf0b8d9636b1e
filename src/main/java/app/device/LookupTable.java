/*
 * At class load, calls CipherUtil.decryptToString on empty byte arrays five times. Four of the
 * results go into a HashMap under keys 0 to 3, which is then passed to
 * Collections.unmodifiableMap. The constructor creates a HashMap with capacity 4.
 */
package app.device;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LookupTable implements SignalMarker {

  static {
    CipherUtil.decryptToString(new byte[] {});
    Map handshakeLinks = new HashMap<>(4);
    handshakeLinks.put(0, CipherUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(1, CipherUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(2, CipherUtil.decryptToString(new byte[] {}));
    handshakeLinks.put(3, CipherUtil.decryptToString(new byte[] {}));
    Collections.unmodifiableMap(handshakeLinks);
  }

  public LookupTable(Context context, SignalTag tag) {
    new HashMap<>(4);
  }
}
