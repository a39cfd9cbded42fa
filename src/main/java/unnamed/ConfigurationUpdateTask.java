/*
 * Runs a configuration refresh as a Callable. It turns one ConfigDto into rows written through the
 * owning repository's DAOs, and then into the in-memory ConfigurationCache. The steps run in a
 * fixed order: the survey config row, the cache DAO's games, the deal DAO's promotions, then three
 * passes over tutorial videos on the coupon DAO. Null lists in the DTO are treated as empty, so a
 * sparse configuration still runs every step. Nothing here catches exceptions, so a failed write
 * propagates to whatever executes the task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes a new configuration into the local database section by section, then publishes it as the
 * cached DynamicConfiguration; returns TRUE only when every step has run.
 */
public final class ConfigurationUpdateTask implements Callable {
    public final DynamicConfigRepository owner;
    public final ConfigDto updatedConfiguration;

    public ConfigurationUpdateTask(DynamicConfigRepository configRepository3, ConfigDto updatedConfiguration) {
        this.owner = configRepository3;
        this.updatedConfiguration = updatedConfiguration;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DynamicConfigRepository configRepository3 = this.owner;
        ConfigDto configuration = this.updatedConfiguration;
        // The names match the captured outer variables. Either check throws before any database
        // write if its value is null.
        Preconditions3.checkNotNullParameter(configRepository3, "this$0");
        Preconditions3.checkNotNullParameter(configuration, "$updatedConfiguration");
        // Updates when getConfig() returns a stored config and inserts otherwise, so the first run and
        // later runs both work.
        if (configRepository3.getDatabase().getSurveyDao().getConfig() != null) {
            configRepository3.getDatabase().getSurveyDao().replaceConfig(ModelMapperKt.toDetailModel(configuration));
        } else {
            configRepository3.getDatabase().getSurveyDao().insertConfig(ModelMapperKt.toDetailModel(configuration));
        }
        // This runs before submitItems below, so the clear cannot remove the games submitted by
        // this task.
        configRepository3.getDatabase().getCacheDao().clear();
        CacheDao gamification = configRepository3.getDatabase().getCacheDao();
        GamificationEntity gamificationEntity = configuration.gamification;
        // Stays null when gamification or its gameList is missing, and is replaced by the shared
        // empty list when submitted.
        List games = null;
        if (gamificationEntity != null) {
            Iterable<GameEntity> gameList = gamificationEntity.gameList;
            if (gameList != null) {
                ArrayList gameModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(gameList));
                for (GameEntity game : gameList) {
                    Preconditions3.checkNotNullParameter(game, "<this>");
                    // Every game row is built with 0L as its first argument, followed by the
                    // game's image, title, name and url.
                    gameModels.add(new GamificationDatabaseEntity(0L, game.image, game.title, game.name, game.url));
                }
                games = gameModels;
            }
        }
        List emptyList = EmptyLists.INSTANCE;
        gamification.submitItems(games == null ? emptyList : games);
        // A null promotion list becomes the empty list, so both promotion loops below run zero
        // times. The list is walked twice, once for each deal DAO call.
        Iterable<PromotionalContentDto> promotions = configuration.promotionalContent;
        if (promotions == null) {
            promotions = emptyList;
        }
        ArrayListStore promotionDao = configRepository3.getDatabase().getDealDao();
        ArrayList promotionModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(promotions));
        for (PromotionalContentDto promotion : promotions) {
            Preconditions3.checkNotNullParameter(promotion, "<this>");
            promotionModels.add(new PromotionalContentEntity(promotion.entityId, promotion.actionUrl, promotion.imageUrl));
        }
        // removeItems receives entities built from id, action URL and image URL. setItems then
        // receives the flattened items of each promotion, and both calls take the same promotions
        // in that order.
        promotionDao.removeItems(promotionModels);
        ArrayListStore promotionDao2 = configRepository3.getDatabase().getDealDao();
        ArrayList promotionItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(promotions));
        for (PromotionalContentDto promotion : promotions) {
            promotionItems.add(ModelMapperKt.flattenPromotionalContent(promotion));
        }
        promotionDao2.setItems(new ArrayList(CollectionUtils.flatten(promotionItems)));
        List<TutorialVideosEntity> tutorials = configuration.tutorialVideos;
        if (tutorials == null) {
            tutorials = emptyList;
        }
        ListCallback tutorialDao = configRepository3.getDatabase().getCouponDao();
        ArrayList tutorialModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            Preconditions3.checkNotNullParameter(video, "<this>");
            // A null imageUrl is stored as an empty string, while youtubeId, category and priority
            // pass through unchanged.
            String description = video.imageUrl;
            if (description == null) {
                description = "";
            }
            tutorialModels.add(new TutorialVideosDatabaseEntity(video.youtubeId, video.category, video.priority, description));
        }
        // Tutorial videos are written first, then their titles, then their YouTube ids by language,
        // each flattened into one list.
        tutorialDao.onItemsReplaced(tutorialModels);
        ListCallback tutorialDao2 = configRepository3.getDatabase().getCouponDao();
        ArrayList subtitleItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            subtitleItems.add(ModelMapperKt.toSubtitleItems(video));
        }
        tutorialDao2.onItemsAdded(new ArrayList(CollectionUtils.flatten(subtitleItems)));
        ListCallback tutorialDao3 = configRepository3.getDatabase().getCouponDao();
        ArrayList thumbnailItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(tutorials));
        for (TutorialVideosEntity video : tutorials) {
            thumbnailItems.add(ModelMapperKt.toThumbnailItems(video));
        }
        tutorialDao3.onItemsRemoved(new ArrayList(CollectionUtils.flatten(thumbnailItems)));
        // This is set only after all database writes, so an exception above leaves the previous
        // cached configuration in place.
        ConfigurationCache.dynamicConfiguration = ConfigMapper.toConfig(configuration);
        // TRUE is the only value returned; any failure surfaces as an exception from call instead.
        return Boolean.TRUE;
    }
}
