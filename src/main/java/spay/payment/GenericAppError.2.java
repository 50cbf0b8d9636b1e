package spay.payment;

public final class GenericAppError extends AppError {
    public static final GenericAppError INSTANCE = new GenericAppError();
}
