package ru.zalvovik.smsretriever;

/**
 * Exposes launcher registration and retrieval start as two separate calls.
 */
public interface SmsRetrieverController {

    void registerLauncher(androidx.activity.result.b launcher);
    void startRetrieval();
}
