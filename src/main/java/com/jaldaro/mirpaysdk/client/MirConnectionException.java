package com.jaldaro.mirpaysdk.client;

/**
 * A failure the Mir Pay app reports, or the loss of the connection to it, named by its error type.
 */
public class MirConnectionException extends ClientException {

    public enum ErrorType {
        SETUP_NOT_COMPLETE,
        APP_UPDATE_REQUIRED,
        SDK_UPDATE_REQUIRED,
        SDK_WRONG_VERSION,
        SECURITY_ISSUE,
        ACCESS_DENIED,
        INTERNAL_ERROR,
        INVALID_DATA,
        CONFLICT_DATA,
        CARD_EXPIRED,
        NOT_SUPPORTED_CARD,
        REJECTED_BY_ISSUER,
        DISCONNECTED
    }

    private final ErrorType mErrorType;

    public MirConnectionException(ErrorType errorType) {
        this(errorType, null);
    }

    public MirConnectionException(ErrorType errorType, Throwable cause) {
        super("Mir Pay error: " + errorType, cause);
        mErrorType = errorType;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }
}
