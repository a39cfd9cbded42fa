package unnamed;

/**
 * Lifecycle hooks a scheduler calls, plus updates with new HTTP parameters.
 */
public interface SchedulerListener extends Navigator2 {
   void update(HttpParams httpParams);

   void reset();

   void start();

   void stop();
}
