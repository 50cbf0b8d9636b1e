/*
 * Stateless command that a navigator handles as one back step; its shared INSTANCE avoids
 * allocating a new object for each call.
 */
package ru.zalvovik.core.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

public final class BackCommand implements Command {

    public static final BackCommand INSTANCE = new BackCommand();
}
