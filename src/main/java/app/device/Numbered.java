package app.device;

/**
 * Declares a single method that returns an int code from an implementing object.
 */
public interface Numbered {
    int getCode();
}
