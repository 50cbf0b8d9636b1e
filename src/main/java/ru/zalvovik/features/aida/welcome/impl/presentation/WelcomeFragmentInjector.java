/*
 * Declares the injection entry point that WelcomeFragmentBase expects its component to implement
 * and calls once per fragment.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation;

import androidx.annotation.NonNull;

/**
 * Интерфейс для проброса фрагмента.
 */
public interface WelcomeFragmentInjector {
   public void injectFragment(@NonNull WelcomeComposeFragment fragment);
}
