package unnamed;

import java.util.List;

import org.koin.core.module.Module;

public final class DefaultTabs {
    /**
     * Modules loaded together; the list order is the order they are registered in. The start's
     * module holds what the start needs; the app's other modules (PresentationDependenciesModule.factoryModule,
     * ServiceModule.serviceModule, VISendEventStreamPerformer.storageModule,
     * GetAuthStatusManager.networkModule, SessionsFeatureModule.sessionModule) join the list as their
     * definitions compile; FeatureFileStreamStreamProgress.localizationModule (the US payments flow) is in.
     */
    public static final List<Module> koinModules = CollectionUtils.listOf(new Module[]{DetailsModel.notificationModule, StartModule.startModule, FeatureFileStreamStreamProgress.localizationModule});
}
