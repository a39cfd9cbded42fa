/*
 * Advances a batch of triggers by an elapsed time and fires or cancels the schedules they belong
 * to. Nothing happens while the dispatcher is paused or when the list is empty. Each trigger whose
 * predicate accepts the context adds elapsedSeconds to its progress. On reaching its goal, the
 * trigger either cancels its parent schedule or records a TriggerEvent for it. The store is then
 * updated: cancelled schedules go back to execution state 0. Fired schedules still in state 0 are
 * expired, delayed by their interval (state 5), or finished (state 6).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BeaconRunnable implements Runnable {
   public final Dispatcher engine;
   public final List triggers;
   public final JsonConvertible context;
   /**
    * Added to the progress of every matching trigger on each run. It is in seconds, the same unit
    * as the trigger goal.
    */
   public final double elapsedSeconds;

   public BeaconRunnable(Dispatcher engine, List triggers, JsonConvertible context, double elapsedSeconds) {
      this.engine = engine;
      this.triggers = triggers;
      this.context = context;
      this.elapsedSeconds = elapsedSeconds;
   }

   @Override
   public final void run() {
      Dispatcher engine = this.engine;
      if (!engine.pauseState.paused.get() && !this.triggers.isEmpty()) {
         HashSet allTriggerIds = new HashSet();
         HashSet triggerIdsToDelay = new HashSet();
         Map triggerIdToData = new HashMap();
         List activeTriggers = new ArrayList();
         Iterator triggerIterator = this.triggers.iterator();

         // The inner loop takes one trigger per pass. Once the iterator is exhausted, that same
         // loop does the store work and returns, so control never goes back to the outer loop.
         while(true) {
            TriggerEntity trigger;
            while(true) {
               if (!triggerIterator.hasNext()) {
                  EntryStore entryStore = engine.store;
                  // At this point activeTriggers holds only the triggers whose predicate matched,
                  // with their new progress. They are saved first, so the progress is kept even if
                  // nothing fires or the dispatcher pauses later.
                  entryStore.insertEntries(activeTriggers);
                  List scheduleEntries;
                  ScheduleInfo scheduleInfo;
                  // Schedules cancelled by a cancellation trigger are reloaded, set to execution
                  // state 0 and written back.
                  if (!triggerIdsToDelay.isEmpty()) {
                     scheduleEntries = entryStore.getEntriesByKeys(triggerIdsToDelay);
                     if (!scheduleEntries.isEmpty()) {
                        Iterator entryIterator = scheduleEntries.iterator();

                        while(entryIterator.hasNext()) {
                           ScheduleEntry scheduleEntry = (ScheduleEntry)entryIterator.next();
                           Dispatcher.setExecutionState(scheduleEntry, 0);
                        }

                        entryStore.replaceEntries(scheduleEntries);
                     }
                  }

                  if (!allTriggerIds.isEmpty()) {
                     scheduleEntries = entryStore.getEntriesByKeys(allTriggerIds);
                     // Pause is checked again after loading the schedules. If the dispatcher
                     // paused in the meantime, nothing fires, but the trigger progress saved above
                     // stays.
                     if (engine.pauseState.paused.get()) {
                        return;
                     }

                     if (!scheduleEntries.isEmpty()) {
                        // activeTriggers is reused here to collect the schedule entries that get
                        // written back.
                        activeTriggers = new ArrayList();
                        List scheduleIdsToDelete = new ArrayList();
                        List expiredSchedules = new ArrayList();
                        Iterator scheduleIterator = scheduleEntries.iterator();

                        while(scheduleIterator.hasNext()) {
                           ScheduleEntry scheduleEntry = (ScheduleEntry)scheduleIterator.next();
                           // Only entries in execution state 0 are handled. Entries in any other
                           // state are neither changed nor written back.
                           if (scheduleEntry.schedule.executionState == 0) {
                              activeTriggers.add(scheduleEntry);
                              scheduleInfo = scheduleEntry.schedule;
                              // Attaches the event recorded for this schedule. The map is keyed by
                              // parentScheduleId, the same id used to load the entry.
                              scheduleInfo.triggerEvent = (TriggerEvent)triggerIdToData.get(scheduleInfo.scheduleId);
                              // An expired entry is passed to handleExpired and skips the interval
                              // logic below.
                              if (Dispatcher.isExpired(scheduleEntry)) {
                                 scheduleIdsToDelete.add(scheduleEntry);
                              } else {
                                 Iterator entryTriggerIterator = scheduleEntry.triggers.iterator();

                                 while(entryTriggerIterator.hasNext()) {
                                    TriggerEntity scheduleTrigger = (TriggerEntity)entryTriggerIterator.next();
                                    // Resets the schedule's cancellation triggers, so any cancel
                                    // countdown starts again after the schedule fires.
                                    if (scheduleTrigger.isCancellation) {
                                       scheduleTrigger.progress = 0.0D;
                                    }
                                 }

                                 // For example, an interval of 30 sets state 5 and resumes after
                                 // 30000 ms. An interval of 0 sets state 6, and the entry is
                                 // passed to finishSchedules.
                                 if (scheduleInfo.interval > 0L) {
                                    Dispatcher.setExecutionState(scheduleEntry, 5);
                                    engine.resumeAfter(scheduleEntry, TimeUnit.SECONDS.toMillis(scheduleInfo.interval));
                                 } else {
                                    Dispatcher.setExecutionState(scheduleEntry, 6);
                                    expiredSchedules.add(scheduleEntry);
                                 }
                              }
                           }
                        }

                        // The entries are written back before finishSchedules and handleExpired
                        // run, so the stored states already match what those calls receive.
                        entryStore.replaceEntries(activeTriggers);
                        engine.finishSchedules(expiredSchedules);
                        engine.handleExpired(scheduleIdsToDelete);
                     }
                  }
                  return;
               }

               trigger = (TriggerEntity)triggerIterator.next();
               TriggerPredicate predicate = trigger.predicate;
               JsonConvertible context = this.context;
               // A trigger with no predicate always counts.
               if (predicate == null || predicate.apply(context)) {
                  activeTriggers.add(trigger);
                  // Example: progress 8.0 plus 2.5 elapsed gives 10.5. Against a goal of 10 the
                  // trigger fires and progress resets to 0, so the extra 0.5 is dropped.
                  double triggerDuration = trigger.progress + this.elapsedSeconds;
                  trigger.progress = triggerDuration;
                  if (triggerDuration >= trigger.goal) {
                     trigger.progress = 0.0D;
                     if (trigger.isCancellation) {
                        // The schedule id is kept for the state reset after the loop, and
                        // cancelSchedules is called right away with a one-element list.
                        triggerIdsToDelay.add(trigger.parentScheduleId);
                        Dispatcher.cancelSchedules(engine, Collections.singletonList(trigger.parentScheduleId));
                     } else {
                        allTriggerIds.add(trigger.parentScheduleId);
                        // Several triggers of one schedule collapse into one id in the set. The
                        // map keeps the event of the last one processed.
                        triggerIdToData.put(trigger.parentScheduleId, new TriggerEvent(new TriggerSpec(trigger.triggerType, trigger.goal, trigger.predicate), context.toJsonValue()));
                     }
                  }
               }
            }
         }
      }

   }
}
