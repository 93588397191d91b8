/*
 * Client side of a Binder interface. newRequestParcel starts a request with the interface token,
 * and transactAndRead sends that request with a code and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public final Parcel newRequestParcel() {
      Parcel parcel = Parcel.obtain();
      // The token lets the receiving side check the descriptor with enforceInterface before it
      // reads any data.
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   // Sends the request and returns the reply; the request parcel is always recycled.
   public final Parcel transactAndRead(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, request, reply, 0);
         // readException rethrows any exception that the remote side wrote into the reply.
         reply.readException();
      } catch (RuntimeException e) {
         // On a RuntimeException the reply is freed before rethrowing; on success the caller owns
         // the returned reply and must recycle it.
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }

   public RemoteProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
