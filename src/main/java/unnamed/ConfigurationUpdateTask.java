package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes a new DynamicConfiguration into the local database section by section, then publishes it
 * as the session config; returns TRUE only when every step has run.
 */
public final class ConfigurationUpdateTask implements Callable {
    public final ConfigRepository3 owner;
    public final DynamicConfiguration updatedConfiguration;

    public ConfigurationUpdateTask(ConfigRepository3 configRepository3, DynamicConfiguration updatedConfiguration) {
        this.owner = configRepository3;
        this.updatedConfiguration = updatedConfiguration;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConfigRepository3 configRepository3 = this.owner;
        DynamicConfiguration configuration = this.updatedConfiguration;
        Preconditions3.checkNotNullParameter(configRepository3, "this$0");
        Preconditions3.checkNotNullParameter(configuration, "$updatedConfiguration");
        // Updates when find() returns a stored config and inserts otherwise, so the first run and
        // later runs both work.
        if (configRepository3.getDatabase().dynamicConfigDao().find() != null) {
            configRepository3.getDatabase().dynamicConfigDao().update(ModelMapperKt.toDetailModel(configuration));
        } else {
            configRepository3.getDatabase().dynamicConfigDao().insert(ModelMapperKt.toDetailModel(configuration));
        }
        // Old games are cleared first, so a config without games leaves no stale rows behind.
        configRepository3.getDatabase().gamification().clear();
        GamificationDao gamification = configRepository3.getDatabase().gamification();
        GamificationEntity gamificationEntity = configuration.gamification;
        List games = null;
        if (gamificationEntity != null) {
            Iterable<GameEntity> gameList = gamificationEntity.gameList;
            if (gameList != null) {
                ArrayList gameModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(gameList));
                for (GameEntity game : gameList) {
                    Preconditions3.checkNotNullParameter(game, "<this>");
                    // Every game model is built with id 0.
                    gameModels.add(new GameModel(0L, game.image, game.title, game.name, game.url));
                }
                games = gameModels;
            }
        }
        List emptyList = EmptyLists.INSTANCE;
        gamification.submitItems(games == null ? emptyList : games);
        Iterable<PromotionalContentEntity2> promotions = configuration.promotionalContent;
        if (promotions == null) {
            // Missing sections count as empty lists, so each DAO is still called and replaces its
            // old content with nothing.
            promotions = emptyList;
        }
        PromotionDao promotionDao = configRepository3.getDatabase().promotions();
        ArrayList promotionModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(promotions));
        for (PromotionalContentEntity2 promotion : promotions) {
            Preconditions3.checkNotNullParameter(promotion, "<this>");
            promotionModels.add(new PromotionModel(promotion.id, promotion.name, promotion.link));
        }
        // Promotion rows are written before their relations, which are all promotions' item lists
        // flattened into one.
        promotionDao.setItems(promotionModels);
        PromotionDao promotionDao2 = configRepository3.getDatabase().promotions();
        ArrayList promotionItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(promotions));
        for (PromotionalContentEntity2 promotion : promotions) {
            promotionItems.add(ModelMapperKt.toPromotionItems(promotion));
        }
        promotionDao2.setRelations(CollectionUtils.flatten(promotionItems));
        List<TutorialVideosEntity> tutorials = configuration.tutorialVideos;
        if (tutorials == null) {
            tutorials = emptyList;
        }
        TutorialDao tutorialDao = configRepository3.getDatabase().tutorials();
        ArrayList tutorialModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            Preconditions3.checkNotNullParameter(video, "<this>");
            String description = video.description;
            if (description == null) {
                description = "";
            }
            tutorialModels.add(new TutorialVideoModel(video.title, video.id, video.index, description));
        }
        // Tutorial videos are written first, then their subtitle items, then their thumbnail
        // items, each flattened into one list.
        tutorialDao.onItemsAdded(tutorialModels);
        TutorialDao tutorialDao2 = configRepository3.getDatabase().tutorials();
        ArrayList subtitleItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            subtitleItems.add(ModelMapperKt.toSubtitleItems(video));
        }
        tutorialDao2.onItemsRemoved(CollectionUtils.flatten(subtitleItems));
        TutorialDao tutorialDao3 = configRepository3.getDatabase().tutorials();
        ArrayList thumbnailItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            thumbnailItems.add(ModelMapperKt.toThumbnailItems(video));
        }
        tutorialDao3.onItemsReplaced(CollectionUtils.flatten(thumbnailItems));
        // This is set only after all database writes, so an exception above leaves the previous
        // session config in place.
        SessionState.current = ConfigMappers.toConfig(configuration);
        return Boolean.TRUE;
    }
}
