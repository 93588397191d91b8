/*
 * Server side of a Binder interface. It registers itself under the given name, checks each
 * incoming call, and passes the call to handleRequest, which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
   public RemoteStub(String interfaceName) {
      this.attachInterface(this, interfaceName);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
      // Codes above the user range go to the default Binder handling first
      if (code > IBinder.LAST_CALL_TRANSACTION) {
         if (super.onTransact(code, data, reply, flag)) {
            return true;
         }
      } else {
         // Calls in the user range must begin with the matching interface token, and
         // enforceInterface throws SecurityException when it does not match.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.handleRequest(code, data, reply);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   /**
    * The default handles nothing and returns false, so every code a subclass does not handle
    * reports failure.
    */
   public boolean handleRequest(int code, Parcel data, Parcel reply) {
      return false;
   }
}
