/*
 * Binds the cp_item_announcements layout, whose top-level view is a single
 * CpNotificationInlineComponent. The inflate overloads inflate it, optionally add it to a parent,
 * and call bind, which accepts any view of that type without an id lookup. notification and
 * getRoot then refer to the same component.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemAnnouncementsBinding implements ViewBinding {
    public final CpNotificationInlineComponent notification;
    private final CpNotificationInlineComponent rootView;

    private CpItemAnnouncementsBinding(CpNotificationInlineComponent rootView,
        CpNotificationInlineComponent notification) {
      this.rootView = rootView;
      this.notification = notification;
    }

    @Override
    @NonNull
    public CpNotificationInlineComponent getRoot() {
      return rootView;
    }

    @NonNull
    public static CpItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpItemAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached; the parent, if any, only supplies layout params, and a true
      // attachToParent then needs it to be non-null.
      View root = inflater.inflate(R.layout.cp_item_announcements, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpItemAnnouncementsBinding bind(@NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No child search: the root itself is the notification, so a view of another type fails with
      // ClassCastException here.
      CpNotificationInlineComponent notification = (CpNotificationInlineComponent) rootView;

      return new CpItemAnnouncementsBinding((CpNotificationInlineComponent) rootView,
          notification);
    }
}
