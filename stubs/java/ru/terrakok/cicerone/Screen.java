// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a navigation screen identified by its key.
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
