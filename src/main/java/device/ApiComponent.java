package device;

/**
 * A part of the SDK that builds its API object the first time the API is asked for.
 */
public interface ApiComponent {
    Object buildConfig();
}
