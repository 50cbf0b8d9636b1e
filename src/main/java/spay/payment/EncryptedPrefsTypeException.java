/*
 * Single shared IllegalArgumentException whose message says the value's type cannot be stored in
 * EncryptedSharedPreferences.
 */
package spay.payment;

public final class EncryptedPrefsTypeException extends IllegalArgumentException {
    public static final EncryptedPrefsTypeException instance = new EncryptedPrefsTypeException();

    public EncryptedPrefsTypeException() {
        super("There is no such type to store it in EncryptedSharedPreferences");
    }
}
