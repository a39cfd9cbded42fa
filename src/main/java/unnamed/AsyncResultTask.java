/*
 * Runs a callable that yields a ValueOrError, either right away on the calling thread or on a
 * shared cached thread pool. It stores that outcome once and posts a PostRunnable for this task to
 * the main thread's Handler. A listener registered after the outcome is stored is called at once
 * on the registering thread if the outcome is of its kind. Every listener is kept in an
 * insertion-ordered set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class AsyncResultTask<T> {
   /**
    * Linked hash sets keep registration order and drop a listener added twice.
    */
   public final LinkedHashSet successListeners;
   public final LinkedHashSet errorListeners;
   public final Handler mainHandler;
   /**
    * Volatile so that a result set on a pool thread is seen when listeners register on other
    * threads; it stays null until set.
    */
   public volatile ValueOrError<T> result;
   public static final ExecutorService executor = Executors.newCachedThreadPool();

   /**
    * A late listener is called synchronously here, under this task's lock, before it is added;
    * with no result yet it is only stored.
    */
   public final synchronized void addSuccessListener(TaskListener listener) {
      ValueOrError<T> current = this.result;
      if (current != null) {
         T value = current.value;
         if (value != null) {
            listener.onResult(value);
         }
      }

      this.successListeners.add(listener);
   }

   public final synchronized void addErrorListener(TaskListener listener) {
      ValueOrError<T> current = this.result;
      if (current != null) {
         Throwable error = current.error;
         if (error != null) {
            listener.onResult(error);
         }
      }

      this.errorListeners.add(listener);
   }

   /**
    * Allowed once: a second call throws IllegalStateException and leaves the first outcome in
    * place.
    */
   public final void setResult(ValueOrError<T> result) {
      if (this.result != null) {
         throw new IllegalStateException("A task may only be set once.");
      } else {
         this.result = result;
         PostRunnable runnable = new PostRunnable(this, 1);
         this.mainHandler.post(runnable);
      }
   }

   public AsyncResultTask() {
      throw null;
   }

   /**
    * With immediate true the callable runs on the caller's thread, and any Throwable it throws
    * becomes an error outcome; otherwise it runs on the shared pool.
    */
   public AsyncResultTask(Callable<ValueOrError<T>> task, boolean immediate) {
      this.successListeners = new LinkedHashSet<>(1);
      this.errorListeners = new LinkedHashSet<>(1);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.result = null;
      if (immediate) {
         try {
            this.setResult(task.call());
         } catch (Throwable e) {
            this.setResult(new ValueOrError<>(e));
         }
      } else {
         executor.execute(new ResultFuture(task));
      }

   }

   public final class ResultFuture extends FutureTask<ValueOrError<T>> {
      @Override
      public final void done() {

         // A cancelled future stores no outcome. done runs after completion, so get does not
         // block, and an ExecutionException itself, not its cause, is stored as the error.
         if (!this.isCancelled()) {
            try {
               setResult(get());
            } catch (InterruptedException | ExecutionException e) {
               setResult(new ValueOrError<>(e));
            }

         }
      }

      public ResultFuture(Callable<ValueOrError<T>> callable) {
         super(callable);
      }
   }
}
