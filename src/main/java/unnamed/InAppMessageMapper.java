/*
 * Converts schedules to and from a storage record (FullSchedule) made of a Schedule2 row and a
 * flat list of TriggerEntity rows. toRecord copies the schedule fields and stores the payload as
 * JSON. It flattens the ordinary triggers and the delay's cancellation triggers into one list,
 * marks the cancellation ones with isCancellation, and tags every row with the schedule id.
 * fromRecord reverses this: it picks a payload parser from the stored type, copies the fields onto
 * a Schedule.Builder, and splits the trigger rows back apart using the isCancellation flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class InAppMessageMapper {

  public static FullSchedule toRecord(Schedule<?> schedule)  {
    Schedule2 scheduleEntity = new Schedule2();
    // Rows are added with the ordinary triggers first, in their original order, followed by the
    // cancellation triggers.
    List<TriggerEntity> triggerEntities = new ArrayList<>();

    scheduleEntity.id = schedule.id;
    scheduleEntity.group = schedule.group;
    scheduleEntity.metadata = schedule.metadata;
    scheduleEntity.end = schedule.end;
    scheduleEntity.start = schedule.start;
    scheduleEntity.limit = schedule.limit;
    scheduleEntity.priority = schedule.priority;
    scheduleEntity.triggeredTime = schedule.triggeredTime;
    scheduleEntity.interval = schedule.interval;
    scheduleEntity.editGracePeriod = schedule.editGracePeriod;
    scheduleEntity.audience = schedule.audience;
    scheduleEntity.type = schedule.type;
    // The payload is kept as a JSON value, and fromRecord parses it back with the parser chosen by
    // type.
    scheduleEntity.data = schedule.data.toJsonValue();
    scheduleEntity.campaigns = schedule.campaigns;
    scheduleEntity.reportingContext = schedule.reportingContext;
    scheduleEntity.frequencyConstraintIds = schedule.frequencyConstraintIds;
    scheduleEntity.messageType = schedule.messageType;
    scheduleEntity.bypassHoldoutGroups = schedule.bypassHoldoutGroups;
    scheduleEntity.newUserEvaluationDate = schedule.newUserEvaluationDate;
    scheduleEntity.productId = schedule.productId;

    for (Trigger trigger : schedule.triggers) {
      TriggerEntity triggerEntity = new TriggerEntity();
      triggerEntity.goal = trigger.goal;
      triggerEntity.isCancellation = false;
      triggerEntity.triggerType = trigger.type;
      triggerEntity.jsonPredicate = trigger.predicate;
      // Links each row to its schedule. fromRecord does not read this value and relies on the
      // grouping inside FullSchedule instead.
      triggerEntity.parentScheduleId = schedule.id;
      triggerEntities.add(triggerEntity);
    }

    // With no delay, the delay columns keep their defaults and no cancellation rows are added.
    ScheduleDelay featureSubscription = schedule.delay;
    if (featureSubscription != null) {
      scheduleEntity.screens = featureSubscription.screens;
      scheduleEntity.regionId = featureSubscription.regionId;
      scheduleEntity.appState = featureSubscription.appState;
      scheduleEntity.seconds = featureSubscription.seconds;

      for (Trigger trigger : featureSubscription.cancellationTriggers) {
        TriggerEntity triggerEntity = new TriggerEntity();
        triggerEntity.goal = trigger.goal;
        triggerEntity.isCancellation = true;
        triggerEntity.triggerType = trigger.type;
        triggerEntity.jsonPredicate = trigger.predicate;
        triggerEntity.parentScheduleId = schedule.id;
        triggerEntities.add(triggerEntity);
      }
    }

    return new FullSchedule(scheduleEntity, triggerEntities);
  }

  public static <T extends StateHolder7> Schedule<T> fromRecord(FullSchedule fullScheduleEntity) throws ServiceException, IllegalArgumentException, ClassCastException {
    Schedule.Builder<T> builder;
    Schedule2 schedule2 = fullScheduleEntity.schedule;

    Json metadata = schedule2.data;

    // An unknown type throws, for example with "Invalid type: foo". A null type throws
    // NullPointerException from the string switch.
    switch (schedule2.type) {
      case "in_app_message":
        builder = new Schedule.Builder<>("in_app_message", (T) InAppMessagePayload.fromJson(metadata, null));
        break;
      case "actions":
        builder = new Schedule.Builder<>("actions", (T) new ValueWrapper2(metadata.optMap()));
        break;
      case "deferred":
        builder = new Schedule.Builder<>("deferred", (T) DeferredPayload.fromJson(metadata));
        break;
      default:
        throw new IllegalArgumentException("Invalid type: " + schedule2.type);
    }

    builder.id = schedule2.id;
    builder.metadata = schedule2.metadata;
    builder.group = schedule2.group;
    builder.end = schedule2.end;
    builder.start = schedule2.start;
    builder.limit = schedule2.limit;
    builder.priority = schedule2.priority;
    builder.triggeredTime = schedule2.triggeredTime;
    // MILLISECONDS.toMillis returns its argument unchanged, so the stored interval and grace
    // period are copied as they are; for example, 5000 stays 5000.
    builder.interval = TimeUnit.MILLISECONDS.toMillis(schedule2.interval);
    builder.editGracePeriod = TimeUnit.MILLISECONDS.toMillis(schedule2.editGracePeriod);
    builder.audience = schedule2.audience;
    builder.campaigns = schedule2.campaigns;
    builder.reportingContext = schedule2.reportingContext;
    builder.frequencyConstraintIds = schedule2.frequencyConstraintIds;
    builder.messageType = schedule2.messageType;
    builder.bypassHoldoutGroups = schedule2.bypassHoldoutGroups;
    builder.newUserEvaluationDate = schedule2.newUserEvaluationDate;
    builder.productId = schedule2.productId;

    // A delay is always built, even for a record whose schedule had none, using whatever the delay
    // columns hold.
    ScheduleDelay.Builder featureSubscriptionBuilder = new ScheduleDelay.Builder();
    featureSubscriptionBuilder.appState = schedule2.appState;
    featureSubscriptionBuilder.regionId = schedule2.regionId;
    featureSubscriptionBuilder.screens = schedule2.screens;
    featureSubscriptionBuilder.seconds = schedule2.seconds;

    for (TriggerEntity trigger : fullScheduleEntity.triggers) {
      // The flag decides whether a row goes to the delay's cancellation triggers or to the
      // schedule's triggers. The stored order is kept within each list.
      if (trigger.isCancellation) {
        featureSubscriptionBuilder.cancellationTriggers.add(
          new Trigger(trigger.triggerType, trigger.goal, trigger.jsonPredicate)
        );
      } else {
        builder.triggers.add(
          new Trigger(trigger.triggerType, trigger.goal, trigger.jsonPredicate)
        );
      }
    }

    builder.delay = featureSubscriptionBuilder.build();

    return builder.build();
  }
}
