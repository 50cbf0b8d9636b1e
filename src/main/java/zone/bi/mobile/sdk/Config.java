/*
 * Declares no members; instances are forwarded unchanged into ConfigProvider.
 */
package zone.bi.mobile.sdk;

public interface Config {
}
