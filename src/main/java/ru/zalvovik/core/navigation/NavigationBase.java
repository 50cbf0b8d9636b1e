/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.zalvovik.core.navigation;

public abstract class NavigationBase {
}
