/*
 * Handler subclass that only forwards a looper, and optionally a callback, to Handler's
 * constructors.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class MessageHandler extends Handler {
   public MessageHandler(Looper looper) {
      super(looper);
   }

   public MessageHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }
}
