package app.device;

/**
 * How the device is connected to a cell: not at all, as its serving cell, or as a secondary one.
 */
public enum SubscriptionKind {
    None,
    Primary,
    Secondary
}
