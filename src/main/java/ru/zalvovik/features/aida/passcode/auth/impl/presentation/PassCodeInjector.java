/*
 * Injection contract the activity's Hilt component is cast to, receiving the PassCodeActivity.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

public interface PassCodeInjector {

    void inject(PassCodeActivity activity);

}
