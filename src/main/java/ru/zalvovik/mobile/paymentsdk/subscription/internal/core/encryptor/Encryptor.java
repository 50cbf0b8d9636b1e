/*
 * Constructor takes an Android Context but neither stores nor uses it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.encryptor;

import android.content.Context;

public final class Encryptor
{
    public Encryptor(Context context) {
    }
}
