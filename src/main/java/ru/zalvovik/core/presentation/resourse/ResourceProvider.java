/*
 * Lets code read string resources by id, as plain, formatted or plural-by-quantity strings,
 * without holding a Context.
 */
package ru.zalvovik.core.presentation.resourse;

public interface ResourceProvider {
   String getFormattedString(int resId, Object... args);

   String getQuantityString2(int resId, int quantity, Object... args);

   String getString(int resId);
}
