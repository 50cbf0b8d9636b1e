package ru.zalvovik.smsretriever;

/**
 * registerLauncher registers the SMS receiver with the consent launcher and starts retrieval;
 * stopRetrieval unregisters that receiver.
 */
public interface SmsRetrieverController {

    void registerLauncher(androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher);
    void stopRetrieval();
}
