package app.device;

import androidx.core.util.Pair;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableMap;

public class ScreenInfoProbe extends FingerprintProviderBase {
    public static final String PAIR_FIRST_KEY = CipherUtil.decryptToString(new byte[]{});
    public static final String PAIR_SECOND_KEY = CipherUtil.decryptToString(new byte[]{});
    public final NetworkStatusSource provider;

    public ScreenInfoProbe(NetworkStatusSource networkStatusSource) {
        super(FingerprintParameter.ShareScreenInfo);
        this.provider = networkStatusSource;
    }

    @Override // app.device.FingerprintProviderBase
    public SerializableMap collectSummary() {
        return collectValue();
    }

    @Override // app.device.FingerprintProviderBase
    public SerializableMap collectValue() {
        SerializableMap result = new SerializableMap();
        if (this.provider.isEnabled()) {
            for (int i = 0; i < this.provider.getEntries().size(); i++) {
                SerializableMap entry = new SerializableMap();
                if (i < 6) {
                    entry.put(PAIR_FIRST_KEY, (Serializable) ((Pair) this.provider.getEntries().get(i)).first);
                    entry.put(PAIR_SECOND_KEY, (Serializable) ((Pair) this.provider.getEntries().get(i)).second);
                    result.put(String.valueOf(i), entry);
                } else {
                    // From the seventh slot on, only the last entry is recorded
                    int last = this.provider.getEntries().size() - 1;
                    entry.put(PAIR_FIRST_KEY, (Serializable) ((Pair) this.provider.getEntries().get(last)).first);
                    entry.put(PAIR_SECOND_KEY, (Serializable) ((Pair) this.provider.getEntries().get(last)).second);
                    result.put(String.valueOf(i), entry);
                    break;
                }
            }
        }
        return result;
    }
}
