/*
 * Declares a register step taking an intent result launcher and a matching unregister step.
 */
package ru.zalvovik.smsretriever;

public interface SmsRetrieverRegistrar {

    void unregister();

    void register(androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher);
}
