// Stand-in for the Webim mobile SDK (ru.webim:webimclientsdkandroid, not served by any registry): the members the app calls.
package ru.webim.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: builds a chat session. This stand-in's session is local (see LocalSession). */
public final class Webim {

    public enum PushSystem { NONE, FCM }

    private Webim() {
    }

    public static SessionBuilder newSessionBuilder() {
        return new SessionBuilder();
    }

    public static final class SessionBuilder {

        public enum WebimLogVerbosityLevel { VERBOSE, DEBUG, INFO, WARNING, ERROR }

        private Context context;
        private String accountName;
        private String location;
        private PushSystem pushSystem = PushSystem.NONE;
        private String pushToken;
        private String appVersion;
        /**
         * The visitor fields JSON is only stored in this stub and is never sent anywhere, whereas
         * the real SDK passes the visitor fields on to the chat server.
         */
        private String visitorFieldsJson;
        /**
         * Both error handlers are stored but never called by this stub's session, while the real
         * SDK reports fatal and recoverable session errors through them.
         */
        private FatalErrorHandler errorHandler;
        private NotFatalErrorHandler notFatalErrorHandler;
        private WebimLog logger;
        private WebimLogVerbosityLevel verbosityLevel;
        private WebimLogEntity[] logEntities = new WebimLogEntity[0];

        SessionBuilder() {
        }

        public SessionBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** The account name or the full URL of the chat server. */
        public SessionBuilder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public SessionBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public SessionBuilder setPushSystem(PushSystem pushSystem) {
            this.pushSystem = pushSystem;
            return this;
        }

        /** Null when the device has no token for the push system. */
        public SessionBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public SessionBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public SessionBuilder setVisitorFieldsJson(String visitorFieldsJson) {
            this.visitorFieldsJson = visitorFieldsJson;
            return this;
        }

        public SessionBuilder setErrorHandler(FatalErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public SessionBuilder setNotFatalErrorHandler(NotFatalErrorHandler notFatalErrorHandler) {
            this.notFatalErrorHandler = notFatalErrorHandler;
            return this;
        }

        public SessionBuilder setLoggerEntities(WebimLogEntity... entities) {
            this.logEntities = entities;
            return this;
        }

        public SessionBuilder setLogger(WebimLog logger, WebimLogVerbosityLevel verbosityLevel) {
            this.logger = logger;
            this.verbosityLevel = verbosityLevel;
            return this;
        }

        /**
         * Builds the session; the callback hears on the main thread, after this returns, whether it
         * could be set up (a context, an account name and a location are required).
         */
        public WebimSession build(WebimSession.SessionCallback callback) {
            boolean valid = context != null && accountName != null && !accountName.isEmpty()
                    && location != null && !location.isEmpty();
            LocalSession session = valid ? new LocalSession(accountName, location, logger) : null;
            if (logger != null && verbosityLevel != null && logEntities.length > 0) {
                logger.log("session " + (valid ? "built" : "refused") + " for " + accountName + "/" + location
                        + " (" + appVersion + ", push " + pushSystem + (pushToken != null ? " with token" : "") + ")");
            }
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (valid) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(new LocalSession.Error<>(WebimSession.SessionCallback.SessionError.INVALID_PARAMETER_VALUE,
                                "account name, location and context are required"));
                    }
                });
            }
            return session;
        }
    }
}
