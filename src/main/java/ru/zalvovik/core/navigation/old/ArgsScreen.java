package ru.zalvovik.core.navigation.old;

/**
 * Keyed screen opened through the activity result launcher registered under its key, with the
 * data as the launcher input.
 */
public abstract class ArgsScreen extends KeyedScreen {
    public ArgsScreen(String key, Object data) {
        super(key, data);
    }
}
