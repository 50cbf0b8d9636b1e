/*
 * Produces the app-info fingerprint value as the app label, version name and CPU ABI joined by
 * single spaces. The label and version are read on first use through callSafely and kept in
 * volatile fields, while the ABI is read from Build on every call. getSettings hands back the
 * settings given to the constructor.
 */
package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public class AppInfoProbe extends FingerprintProviderBase implements AppInfoSource {

  public final Context context;
  public final FingerprintSettings settings;
  /**
   * Null means "not read yet". If a read stores null, the next collectValue tries again. Any
   * non-null result, including the empty version string, is kept for the life of the object.
   */
  public volatile String cachedVersionName;
  public volatile String cachedAppLabel;

  public AppInfoProbe(Context context, FingerprintSettings settings) {
    super(FingerprintParameter.AgentAppInfo);
    this.context = context;
    this.settings = settings;
  }

  private String getCachedVersion() {
    if (cachedVersionName == null) {
      cachedVersionName = (String) callSafely(() -> readVersionName());
    }
    return cachedVersionName;
  }

  private String getCachedLabel() {
    if (cachedAppLabel == null) {
      cachedAppLabel = (String) callSafely(() -> readAppLabel());
    }
    return cachedAppLabel;
  }

  public final String getCpuAbi() {
    return Build.CPU_ABI;
  }

  public final String readAppLabel() {
    ApplicationInfo appInfo = context.getApplicationInfo();
    int stringId = appInfo.labelRes;
    // A labelRes of 0 means the label is not a string resource, so the text comes from
    // PackageManager instead of a resource lookup.
    return (stringId == 0)
        ? context.getPackageManager().getApplicationLabel(appInfo).toString()
        : context.getString(stringId);
  }

  @Override
  public String collectValue() {
    // String concatenation gives, for example, "MyApp 1.2.3 arm64-v8a"; a null part would show up
    // as the text "null".
    return getCachedLabel() + ' ' + getCachedVersion() + ' ' + getCpuAbi();
  }

  public final String readVersionName() {
    try {
      String packageName = context.getPackageName();
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      return packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // The empty string is non-null, so getCachedVersion caches it and never asks PackageManager
      // again.
      return "";
    }
  }

  @Override
  public FingerprintSettings getSettings() {
    return settings;
  }
}
