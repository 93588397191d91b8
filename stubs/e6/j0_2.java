// Stand-in for the Google Mobile Ads SDK's native ad loader settings (no Play services here).
package e6;

import android.os.RemoteException;

import app.ads.core.om;
import app.ads.core.tw;

public final class j0_2 {
    public u3_2 b;

    /** Sets the native ad listener; no native ad loads here. */
    public void V2(tw listener) throws RemoteException {
    }

    /** Sets the AdListener. */
    public void i3(u3_2 listener) throws RemoteException {
        b = listener;
    }

    /** Sets the native ad options. */
    public void n4(om options) throws RemoteException {
    }
}
