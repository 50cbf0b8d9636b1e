package com.jaldaro.mirpaysdk.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.jaldaro.mirpaysdk.client.MirConnectionException.ErrorType;
import com.jaldaro.mirpaysdk.ipc.RemoteService;

/**
 * Entry point to the Mir Pay app: the install check, the store link, the connection that yields a
 * WalletClient, and the reading of the result the app returns after adding a card.
 */
public abstract class MirApp {
    public static final String MIR_PAY_PACKAGE = "ru.jalnovio.mirpay";
    public static final String ACTION_WALLET_SERVICE = "ru.jalnovio.mirpay.action.WALLET_SERVICE";
    public static final String EXTRA_REFERENCE_ID = "referenceId";
    public static final String EXTRA_ERROR = "error";

    public interface ConnectionCallback {
        void onError(MirConnectionException error);

        void onConnected(WalletClient client);
    }

    /**
     * The outcome of adding a card in the Mir Pay app: the reference id of the added card, or the
     * error the app reports. Both are null when the app returned neither.
     */
    public static class EnrollmentResult {
        private final ErrorType mErrorType;
        private final String mReferenceId;

        public EnrollmentResult(ErrorType errorType, String referenceId) {
            mErrorType = errorType;
            mReferenceId = referenceId;
        }

        public ErrorType getErrorType() {
            return mErrorType;
        }

        public String getReferenceId() {
            return mReferenceId;
        }
    }

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MIR_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Intent getInstallIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MIR_PAY_PACKAGE))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Binds to the Mir Pay app and reports exactly once: the connected client, or the error. Without
     * the app installed the error is DISCONNECTED, reported at once.
     */
    public static void connect(Context context, final String clientId, final ConnectionCallback callback) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!isInstalled(appContext)) {
            callback.onError(new MirConnectionException(ErrorType.DISCONNECTED));
            return;
        }
        RemoteService service = new RemoteService(appContext, new RemoteService.Callback() {
            private boolean mAnswered;

            @Override
            public void onServiceConnected(RemoteService remoteService) {
                if (mAnswered) {
                    return;
                }
                mAnswered = true;
                try {
                    callback.onConnected(RemoteWalletClient.open(remoteService, clientId));
                } catch (MirConnectionException e) {
                    remoteService.unbind();
                    callback.onError(e);
                }
            }

            @Override
            public void onServiceDisconnected() {
                if (!mAnswered) {
                    mAnswered = true;
                    callback.onError(new MirConnectionException(ErrorType.DISCONNECTED));
                }
            }
        });
        Intent intent = new Intent(ACTION_WALLET_SERVICE).setPackage(MIR_PAY_PACKAGE);
        try {
            if (!appContext.bindService(intent, service, Context.BIND_AUTO_CREATE)) {
                appContext.unbindService(service);
                callback.onError(new MirConnectionException(ErrorType.DISCONNECTED));
            }
        } catch (SecurityException e) {
            callback.onError(new MirConnectionException(ErrorType.ACCESS_DENIED, e));
        }
    }

    /**
     * Reads the result intent of the Mir Pay app. An error code this client does not know is
     * thrown as INTERNAL_ERROR.
     */
    public static EnrollmentResult parseEnrollmentResult(Intent intent) throws MirConnectionException {
        String error = intent.getStringExtra(EXTRA_ERROR);
        ErrorType errorType = null;
        if (error != null) {
            try {
                errorType = ErrorType.valueOf(error);
            } catch (IllegalArgumentException e) {
                throw new MirConnectionException(ErrorType.INTERNAL_ERROR, e);
            }
        }
        return new EnrollmentResult(errorType, intent.getStringExtra(EXTRA_REFERENCE_ID));
    }
}
