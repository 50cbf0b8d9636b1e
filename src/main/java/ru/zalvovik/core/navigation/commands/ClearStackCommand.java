/*
 * Marker command with no fields that asks a navigator to clear its screen stack.
 */
package ru.zalvovik.core.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

public final class ClearStackCommand implements Command {
}
