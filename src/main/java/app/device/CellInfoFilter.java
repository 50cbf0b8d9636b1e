/*
 * A test on one cell record, true when it matches.
 */
package app.device;

public interface CellInfoFilter {
    boolean matches(CellInfoRecord record);
}
