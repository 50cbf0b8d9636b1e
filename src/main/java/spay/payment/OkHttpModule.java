package spay.payment;

/**
 * The Dagger module HttpClientProvider is created with; it carries no members.
 */
public interface OkHttpModule {
}
