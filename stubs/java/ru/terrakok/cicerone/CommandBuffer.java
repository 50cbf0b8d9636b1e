// Stand-in for Cicerone 5 (ru.terrakok.cicerone): passes commands to the attached Navigator, or keeps them
// until one is attached (e.g. while the activity is paused).
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command[]> pending = new ArrayDeque<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pending.isEmpty() && this.navigator != null) {
            this.navigator.applyCommands(pending.poll());
        }
    }

    @Override
    public void removeNavigator() {
        this.navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
