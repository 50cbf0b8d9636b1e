package app.device;

/**
 * A reader of the serving cell.
 */
public interface TelephonyProbe {
}
