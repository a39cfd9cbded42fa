/*
 * Tracker policy whose enabled flag is always false and which schedules by elapsed time: it is
 * disabled without tracking or a cached record, and otherwise due one interval after the last run.
 */
package unnamed;

public final class TimedPolicy extends TrackerPluginBase {
   public static final String NAME = PolicyTags.timeBased;
   public static final LogContext logContext;

   static {
      DebugLogger logger = DiagnosticUtils.getLogger();
      logContext = LoggerFactory.create(logger, logger, "Tracker", NAME);
   }

   public TimedPolicy(LogContext context, String name) {
      super(context, name);
   }

   @Override
   public final EnabledFlag getEnabledFlag(BillingPeriodData data) {
      // The cast makes any input that is not a PayloadContext throw; otherwise the answer is
      // always false.
      PayloadContext request = (PayloadContext) data;
      return new EnabledFlag(false);
   }

   @Override
   public final TimeLimit getTimeLimit(PayloadContext request) {
      TimeLimit limit;
      if (!((SessionHandler) request.payload).config().isTrackingEnabled()) {
         limit = TimeLimit.disabled();
      } else {
         SessionHandler session = (SessionHandler) request.payload;
         if (!session.cache().hasRecord()) {
            limit = TimeLimit.disabled();
         } else {
            TimedCache cache = session.cache();
            long lastRunTime;
            // lastRunTime is read under the cache's lock.
            synchronized (cache) {
               lastRunTime = cache.lastRunTime;
            }
            // Due once the configured interval has passed since the last run.
            long due = ObjectsUtils.toMillis(session.config().interval().duration.value) + lastRunTime;
            // Example: a last run at 1,000 ms with a 60,000 ms interval is due at 61,000; at
            // 30,000 the delay is 31,000, and at 70,000 it runs immediately. Exactly at the due
            // time gives a delay of zero.
            limit = System.currentTimeMillis() > due ? TimeLimit.immediate() : TimeLimit.delayed(due - System.currentTimeMillis());
         }
      }

      return limit;
   }
}
