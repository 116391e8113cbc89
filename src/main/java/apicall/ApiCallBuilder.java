/*
 * Gathers the settings for a location client call; build makes an ApiCall carrying methodKey.
 */
package apicall;

/**
 * Describes one call to the location client.
 */
public final class ApiCallBuilder {
    public boolean autoResolve;
    public String[] features;
    public int methodKey;

    public ApiCall build() {
        return new ApiCall(methodKey);
    }

    /**
     * The immutable result of build, identified by its method key.
     */
    public static final class ApiCall {
        public final int methodKey;

        ApiCall(int methodKey) {
            this.methodKey = methodKey;
        }
    }
}
