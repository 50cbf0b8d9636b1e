// Stand-in for Cicerone 5 (ru.terrakok.cicerone): go back one screen (or finish when none is left).
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
