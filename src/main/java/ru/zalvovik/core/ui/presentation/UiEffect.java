/*
 * Declares an empty marker interface with no methods; NoOpEffect is one implementation of it.
 */
package ru.zalvovik.core.ui.presentation;

public interface UiEffect {
}
