package spay.payment;

/**
 * A text to show: a plain text (Text) or a string resource with format arguments
 * (ResourceText). TextResolver turns it into a String.
 */
public interface Label {
}
