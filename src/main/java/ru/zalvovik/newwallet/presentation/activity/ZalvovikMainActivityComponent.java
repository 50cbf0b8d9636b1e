package ru.zalvovik.newwallet.presentation.activity;

/**
 * Hilt_ZalvovikMainActivity casts its component to this type to inject itself.
 */
public interface ZalvovikMainActivityComponent {
    void inject(ZalvovikMainActivity activity);
}
