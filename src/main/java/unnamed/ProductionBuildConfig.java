/*
 * Supplies fixed production build settings through one shared instance: the PROD environment, the
 * SSO host and API version v1.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

public final class ProductionBuildConfig implements ShellBuildConfigContract
{
    /**
     * The object holds no state, so this one eagerly created instance can serve every caller.
     */
    public static final ProductionBuildConfig INSTANCE;
    
    static {
        INSTANCE = new ProductionBuildConfig();
    }
    
    @Override
    public final Environment getEnvironment() {
        return Environment.PROD;
    }

    /**
     * The SSO host that the token service (SsoServiceFactory) is built on.
     */
    @Override
    public final String getSsoDomain() {
        return "https://sso.provider.example";
    }

    @Override
    public final String getApiVersion() {
        return "v1";
    }
}
