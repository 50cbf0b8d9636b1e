/*
 * Chooses one of three fixed base strings by build variant once, in the static initializer, and
 * derives the token exchange address from it.
 */
package spay.payment;

public abstract class ApiUrls {
    public static final String baseUrl;

    static {
        String url;
        // Zero-based variants 0, 5 and 6 share the first string, 1 takes the second, and 2, 3 and
        // 4 share the third.
        switch (Variant.toZeroBased(AppConfig.variant)) {
            case 0:
            case 5:
            case 6:
                url = "aHR0cHM6Ly9pZC5zYmVyLnJ1Lw==";
                break;
            case 1:
                url = "aHR0cHM6Ly9pZC1wc2kuc2Jlci5ydS8=";
                break;
            case 2:
            case 3:
            case 4:
                url = "aHR0cHM6Ly9pZC1pZnQuc2Jlci5ydS8=";
                break;
            // Any other index throws here, which surfaces as ExceptionInInitializerError on first
            // use of ApiUrls.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        baseUrl = url;
    }

    public static final String getTokenExchangeUrl() {
        return StringUtils.ensureEndsWithSlash(baseUrl) + "token-exchange";
    }
}
