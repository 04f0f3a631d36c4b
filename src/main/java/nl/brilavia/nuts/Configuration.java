package nl.brilavia.nuts;

/**
 * Holds the ApiClient that the no-argument AuthApi and ServicesApi constructors use, so settings
 * made on it apply to every such instance.
 */
public class Configuration {
    /**
     * Created once when the class loads and never replaced.
     */
    private static final ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
