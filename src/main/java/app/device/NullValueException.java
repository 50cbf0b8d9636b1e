package app.device;

public class NullValueException extends CodedException {

    public NullValueException(String str) {
        // Built with an empty string code and the numeric code -1.
        super(str, "", -1);
    }

    public NullValueException(String str, Throwable e) {
        super(str, e, "", -1);
    }
}
