package ru.zalvovik.core.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

/**
 * Goes back to the back stack entry with this name, or removes the fragment tagged with it.
 */
public final class BackToNameCommand implements Command {

    public final String name;

    public BackToNameCommand(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
