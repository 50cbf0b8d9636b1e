package ru.zalvovik.core.navigation.old;

/**
 * A screen shown as a dialog: the navigator shows the fragment from createFragment as a dialog.
 */
public abstract class DialogFragmentScreen extends FragmentScreen {
}
