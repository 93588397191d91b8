package app.ipc;

import android.os.Handler;
import android.os.Looper;

import x6.HandlerCallback;

public class MessageHandler extends Handler {
   public MessageHandler(Looper looper) {
      super(looper);
   }

   /**
    * Both constructors run messages on the given looper's thread.
    */
   public MessageHandler(Looper looper, HandlerCallback callback) {
      super(looper, callback);
   }
}
