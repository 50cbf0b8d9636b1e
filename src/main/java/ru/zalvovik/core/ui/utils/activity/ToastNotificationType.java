/*
 * Names four toast kinds and maps each one to a design-system CpNotificationToastType. ERROR
 * becomes DANGER and INFORMATION becomes INFO; the other two keep their names.
 */
package ru.zalvovik.core.ui.utils.activity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.zalvovik.mobile.designsystem.compose.components.notificationtoast.CpNotificationToastType;

public enum ToastNotificationType {
  INFORMATION,
  SUCCESS,
  ERROR,
  WARNING;

  /** Converts to the design-system [CpNotificationToastType]. */
  public final CpNotificationToastType toCpToastNotificationType() {
    switch (this) {
      case ERROR:
        return CpNotificationToastType.DANGER;
      case INFORMATION:
        return CpNotificationToastType.INFO;
      case SUCCESS:
        return CpNotificationToastType.SUCCESS;
      case WARNING:
        return CpNotificationToastType.WARNING;
      default:
        // The four cases cover every constant, so this branch is not reached.
        throw new NoWhenBranchMatchedException();
    }
  }

  public static EnumEntries<ToastNotificationType> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values() when the class initializes; getEntries returns this same object on
   * every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
