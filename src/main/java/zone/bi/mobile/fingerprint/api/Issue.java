/*
 * Immutable record of one collection problem: parameter, severity, message and numeric code are
 * fixed at construction and only read back.
 */
package zone.bi.mobile.fingerprint.api;

/**
 * A problem met while collecting a parameter.
 */
public final class Issue {
    public enum Severity {
        Info,
        Warning,
        Error
    }

    private final FingerprintParameter parameter;
    private final Severity severity;
    private final String message;
    private final int code;

    public Issue(FingerprintParameter parameter, Severity severity, String message, int code) {
        this.parameter = parameter;
        this.severity = severity;
        this.message = message;
        this.code = code;
    }

    public FingerprintParameter getParameter() {
        return parameter;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // An Error on IMEI with code 3 and message denied prints as Error IMEI (3): denied; null
        // fields print as null.
        return severity + " " + parameter + " (" + code + "): " + message;
    }
}
