/*
 * A separate final router type that adds nothing beyond BaseRouter's shortcuts.
 */
package ru.zalvovik.core.navigation.old;

public final class DialogRouter extends BaseRouter {
}
