package spay.payment;

/**
 * Base type of the actions a card list screen sends to its view model.
 */
public abstract class BaseSpayComponent {
}
