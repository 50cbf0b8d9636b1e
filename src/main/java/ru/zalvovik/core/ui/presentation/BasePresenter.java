/*
 * Declares an empty abstract class with no members, so subclasses inherit nothing from it.
 */
package ru.zalvovik.core.ui.presentation;

public abstract class BasePresenter {
}
