package app.device;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} that collects the current DST offset (in minutes).
 */
public class DstOffsetProbe extends FingerprintProviderBase {

  /**
   * Creates an instance of {@link DstOffsetProbe}
   */
  public DstOffsetProbe() {
    super(FingerprintParameter.TimeZoneDSTOffset);
  }

  @Override
  public String collectValue() {
    TimeZone timezone = TimeZone.getDefault();

    boolean inDst = timezone.inDaylightTime(new Date());
    long dstSavingsMilliseconds = inDst ? timezone.getDSTSavings() : 0;

    return String.valueOf(TimeUnit.MILLISECONDS.toMinutes(dstSavingsMilliseconds));
  }
}
