/*
 * Holds a mutable public static string that names a class in this package.
 */
package ru.zalvovik.features.notifications.impl.presentation;

public abstract class NotificationsClassName {
    public static String className = "ru.zalvovik.features.notifications.impl.presentation.r0";
}
