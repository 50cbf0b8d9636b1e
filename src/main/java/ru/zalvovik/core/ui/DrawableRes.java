/*
 * Holds drawable resource ids as int constants. Two are assigned in their declarations and the
 * rest in the static initializer, so all are fixed once the class loads.
 */
package ru.zalvovik.core.ui;

public abstract class DrawableRes {
   public static final int bonus;
   public static final int check_mark_circled = 2131231319;
   public static final int chevron_right;
   public static final int ic_info_44;
   public static final int lock;
   public static final int notification;
   public static final int qrcode_scan;
   public static final int status_info;
   public static final int user_anonymous;
   public static final int user_blocked;
   public static final int user_default;
   public static final int user_full_verified;
   public static final int user_progress = 2131232066;
   public static final int user_verified;
   public static final int warning;

   static {
      bonus = 2131230953;
      chevron_right = 2131231321;
      ic_info_44 = 2131231657;
      lock = 2131231775;
      notification = 2131231944;
      qrcode_scan = 2131231967;
      status_info = 2131232050;
      user_anonymous = 2131232062;
      user_blocked = 2131232063;
      user_default = 2131232064;
      user_full_verified = 2131232065;
      user_verified = 2131232067;
      warning = 2131232068;
   }
}
