/*
 * Router base that adds named shortcuts on top of the Cicerone Router. Back, stack clearing and
 * keyed navigation send this package's commands through executeCommands, so their effect depends
 * on how the attached navigator handles each command. replaceWith and openScreen forward to the
 * library's replaceScreen and navigateTo.
 */
package ru.zalvovik.core.navigation.old;

import ru.zalvovik.core.navigation.commands.BackCommand;
import ru.zalvovik.core.navigation.commands.BackToNameCommand;
import ru.zalvovik.core.navigation.commands.ClearStackCommand;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;

public abstract class BaseRouter extends Router {

    public final void back() {
        executeCommands(BackCommand.INSTANCE);
    }

    public final void clearStack() {
        // A new instance is made on each call, whereas back reuses the shared BackCommand
        // singleton.
        executeCommands(new ClearStackCommand());
    }

    public final void forward(String key) {
        // The key is carried inside a BackToNameCommand, so the navigator decides which screen
        // matches it.
        executeCommands(new BackToNameCommand(key));
    }

    /**
     * Replaces the current screen.
     */
    public final void replaceWith(Screen screen) {
        replaceScreen(screen);
    }

    /**
     * Opens the screen on top of the current chain.
     */
    public final void openScreen(Screen screen) {
        navigateTo(screen);
    }
}
