/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.device;

public abstract class AbstractDataSource {
}
