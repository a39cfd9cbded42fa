package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

/**
 * Build config that always reports the production environment.
 */
public final class ProductionBuildConfig implements ShellBuildConfigContract
{
    public static final ProductionBuildConfig INSTANCE;
    
    static {
        INSTANCE = new ProductionBuildConfig();
    }
    
    @Override
    public final Environment getEnvironment() {
        return Environment.PROD;
    }
}
