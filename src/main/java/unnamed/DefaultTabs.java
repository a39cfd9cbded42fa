package unnamed;

import java.util.List;

public final class DefaultTabs {
    /**
     * Modules loaded together; the list order is the order they are registered in.
     */
    public static final List<ModuleEntry> modules = CollectionUtils.listOf(new ModuleEntry[]{DetailsModel.notificationModule, AppModules.factoryModule, ServiceModule.serviceModule, VISendEventStreamPerformer.storageModule, GetAuthStatusManager.networkModule, SessionsFeatureModule.sessionModule, FeatureFileStreamStreamProgress.localizationModule});
}
