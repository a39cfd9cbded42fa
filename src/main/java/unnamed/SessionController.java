/*
 * Declares a broad session contract made of state queries such as active, paused, loading and
 * expired, and counters and timings such as offset, total bytes and elapsed time. It also covers
 * lifecycle calls to start, pause, resume, stop, seek and close, and setters for labels, titles,
 * flags, delays and timestamps. The two flag getters return boxed Booleans, so callers must allow
 * for null there.
 */
package unnamed;

public interface SessionController {
   Boolean getCachedFlag();

   int getCount();

   long getElapsedTime();

   String getName();

   Boolean getOptionalFlag();

   long getOffset();

   String getSource();

   String getTag();

   long getTotalBytes();

   boolean hasData();

   boolean isActive();

   boolean isCancelled();

   boolean isConnected();

   boolean isExpired();

   boolean isFinished();

   boolean isLoading();

   boolean isMuted();

   boolean isPaused();

   boolean isPending();

   boolean isReady();

   boolean isRunning();

   boolean isSelected();

   boolean isVisible();

   void markDone();

   void onStart();

   void onStop();

   void pause();

   void refresh();

   void reset();

   void resume();

   void setDirty(boolean dirty);

   void setIndex(int index);

   void setSuspended(boolean suspended);

   void setTimestamp(long timestamp);

   void tick();

   void updateLabel(String label, boolean enabled);

   void clearCache();

   void close();

   void clearAll();

   void flush();

   void stop();

   void seek(long position);

   void setLabel(String label);

   void setDelay(long delay);

   void setTitle(String title);

   void setSubtitle(String subtitle);

   void setFlag(Boolean flag);

   boolean matches(String value);
}
