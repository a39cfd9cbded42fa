/*
 * Wraps a Maps delegate that is checked to be non-null at construction. Each method calls the
 * delegate and turns a RemoteException into the unchecked RemoteCallException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzah;

public class TileOverlayWrapper {
   public final zzah delegate;

   public TileOverlayWrapper(zzah delegate) {
      Preconditions.checkNotNull(delegate);
      this.delegate = delegate;
   }

   public final void remove(RemoteObjectRef ref) {
      zzah delegate = this.delegate;
      try {
         delegate.zzt(ref.remoteObject);
         return;
      } catch (RemoteException e) {
         throw new RemoteCallException(e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is decided by the delegate's own comparison, not by wrapper identity.
      if (!(other instanceof TileOverlayWrapper)) {
         return false;
      }
      try {
         return delegate.zzE(((TileOverlayWrapper) other).delegate);
      } catch (RemoteException e) {
         throw new RemoteCallException(e);
      }
   }

   /**
    * The hash also comes from the delegate, keeping it in line with delegate-based equality.
    */
   @Override
   public final int hashCode() {
      try {
         return delegate.zzg();
      } catch (RemoteException e) {
         throw new RemoteCallException(e);
      }
   }
}
