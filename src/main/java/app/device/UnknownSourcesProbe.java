package app.device;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

/**
 * {@link FingerprintProviderBase} for the unknown sources setting; it never yields a value.
 */
public class UnknownSourcesProbe extends FingerprintProviderBase {

  public final Context context;

  /**
   * Creates an instance of {@link UnknownSourcesProbe}
   *
   * @param context An Android context
   */
  public UnknownSourcesProbe(Context context) {
    super(FingerprintParameter.UnknownSources);
    this.context = context;
  }

  @Override
  public Integer collectValue() {
    try {
      throw new NullValueException("Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
