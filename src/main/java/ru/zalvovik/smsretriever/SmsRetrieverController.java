package ru.zalvovik.smsretriever;

/**
 * Exposes launcher registration and retrieval start as two separate calls.
 */
public interface SmsRetrieverController {

    void registerLauncher(androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher);
    void startRetrieval();
}
