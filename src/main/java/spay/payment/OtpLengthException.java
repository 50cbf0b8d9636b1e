/*
 * Shared single error whose message asks for the OTP view length to be set.
 */
package spay.payment;

public final class OtpLengthException extends IllegalStateException {
    public static final OtpLengthException INSTANCE = new OtpLengthException();

    public OtpLengthException() {
        super("Please specify the length of the otp view");
    }
}
