// Stand-in for Cicerone 5 (ru.terrakok.cicerone): where the active screen host attaches its Navigator.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
