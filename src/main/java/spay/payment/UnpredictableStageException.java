/*
 * Provides one shared IllegalStateException instance, so its stack trace is captured when the
 * class is initialised.
 */
package spay.payment;

public final class UnpredictableStageException extends IllegalStateException {
    public static final UnpredictableStageException INSTANCE = new UnpredictableStageException();

    public UnpredictableStageException() {
        super("Unpredictable stage");
    }
}
