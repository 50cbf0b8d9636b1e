/*
 * Holds the same mutable class-name string as NotificationsClassName.
 */
package ru.zalvovik.features.notifications.impl.presentation;

public abstract class NotificationsClassNameAlt {
    public static String className = "ru.zalvovik.features.notifications.impl.presentation.r0";
}
