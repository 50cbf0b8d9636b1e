package ru.zalvovik.newwallet.feature.smscode;

import ru.zalvovik.smsretriever.SmsRetrieverRegistrar;

/**
 * Назначает зависимость {@link SmsRetrieverRegistrar}.
 */
public abstract class SmsRetrieverBinder {

    /**
     * Sets the field directly; this must run before the fragment uses smsRetriever.
     */
    public static void injectSmsRetrieverRegistrar(SmsSigninFragment fragment, SmsRetrieverRegistrar registar) {
        fragment.smsRetriever = registar;
    }
}
