/*
 * Drives creation of a map view delegate and queues work until the delegate exists.
 * onCreateDelegate runs an operation at once when errorView is set; otherwise it queues the
 * operation, merges saved state, initializes maps and creates the delegate, then moves waiting
 * map-ready callbacks onto it. showPlayServicesError fills a container with the services status
 * message and, when a resolution intent exists, a button that starts it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapsInitializer;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class MapLifecycleDelegate<T extends MapDelegateHolder> {
   /**
    * Non-null marks that a delegate holder exists; while it is null, operations queue in
    * pendingCallbacks.
    */
   public MapDelegateHolder errorView;
   public Bundle savedState;
   public LinkedList pendingCallbacks;
   public final DelegateCreatedListener lifecycleHandle = new DelegateCreatedListener(this);

   public static void showPlayServicesError(FrameLayout container) {
      ApiAvailability availability = ApiAvailabilityHolder.INSTANCE;
      Context context = container.getContext();
      int status = availability.getStatus(context, ApiAvailability.requiredVersion);
      String message = ErrorMessages.getMessage(context, status);
      String buttonText = ErrorMessages.getButtonText(context, status);
      LinearLayout layout = new LinearLayout(container.getContext());
      // Vertical layout at wrap-content size (-2), so the text sits above the optional button.
      layout.setOrientation(1);
      layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      container.addView(layout);
      TextView textView = new TextView(container.getContext());
      textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      textView.setText(message);
      layout.addView(textView);
      Intent intent = availability.getErrorResolutionIntent(status, context, null);
      // Without a resolution intent only the message is shown, with no button.
      if (intent != null) {
         Button button = new Button(context);
         button.setId(android.R.id.button1);
         button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
         button.setText(buttonText);
         layout.addView(button);
         button.setOnClickListener(new StartActivityOnClickListener(context, intent));
      }
   }

   public final void onCreateDelegate(Bundle bundle, PendingOperation operation) {
      if (this.errorView != null) {
         operation.run();
         return;
      }

      if (this.pendingCallbacks == null) {
         this.pendingCallbacks = new LinkedList<>();
      }

      this.pendingCallbacks.add(operation);
      // A later bundle's keys are merged into the copy of the first one instead of replacing it.
      if (bundle != null) {
         Bundle state = this.savedState;
         if (state == null) {
            this.savedState = (Bundle) bundle.clone();
         } else {
            state.putAll(bundle);
         }
      }

      DelegateCreatedListener listener = this.lifecycleHandle;
      // The cast requires every subclass to be MapLifecycleDelegateImpl; any other subclass fails
      // here with a ClassCastException.
      MapLifecycleDelegateImpl impl = (MapLifecycleDelegateImpl) this;
      impl.listener = listener;
      if (listener != null && impl.errorView == null) {
         // Remote failures are rethrown as RemoteCallException; a ServicesUnavailableException is
         // swallowed, leaving the operation and the map-ready callbacks queued.
         try {
            Context context = impl.context;
            boolean initialized = MapsInitializer.a;
            synchronized (MapsInitializer.class) {
               MapsInitializer.a(context, null);
            }

            MapsCreator creator = CreatorLoader.load(impl.context, null);
            Context wrappedContext = impl.context;
            // The delegate may come back null, in which case no listener call happens and the
            // queued callbacks stay pending.
            RemoteSessionService delegate = creator.newMapViewDelegate(new ValueWrapper<>(wrappedContext), impl.mapOptions);
            if (delegate != null) {
               impl.listener.onDelegateCreated(new MapDelegateHolder(impl.container, delegate));
               // Hand over the map-ready callbacks queued before the delegate existed.
               for (MapReadyCallback callback : (ArrayList<MapReadyCallback>) impl.pendingMapReadyCallbacks) {
                  // Registration goes through impl.errorView, so the listener call above must have
                  // left a holder there.
                  MapDelegateHolder holder = impl.errorView;
                  try {
                     ((RemoteSessionService) holder.delegate).registerCallback(new MapReadyCallbackStub(callback));
                  } catch (RemoteException e) {
                     throw new RemoteCallException(e);
                  }
               }

               impl.pendingMapReadyCallbacks.clear();
            }
         } catch (RemoteException e) {
            throw new RemoteCallException(e);
         } catch (ServicesUnavailableException e) {
         }
      }
   }
}
