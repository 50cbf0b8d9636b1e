/*
 * Provides one eagerly created instance and carries no state or methods.
 */
package ru.zalvovik.common.utils;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
