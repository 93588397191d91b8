/*
 * Plays one of two roles, depending on which constructor was used. As a factory, it builds a new
 * event database helper on each get() from a context provider and the shared name and version
 * providers. As a load callback, it passes ad load failures on to a listener. The fields are typed
 * Object and cast at each use, so get() needs the first constructor's providers, while onFailure
 * needs the listener that the second constructor stores in contextProvider.
 */
package app.ads.support;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.AdComponent;
import app.ads.core.AdConfiguration;
import app.ads.core.AdLoadListener;
import app.ads.core.AdsLogger;
import app.ads.mediation.LoadCallback;
import app.ads.model.LoadError;
import app.di.Provider;
import app.factory.Factory;

public final class DatabaseHelperFactory implements Factory, LoadCallback {
  public final Object versionProvider;
  public final Object contextProvider;
  public final Object nameProvider;

  public DatabaseHelperFactory(Provider contextProvider) {
    DatabaseNameProvider name = DatabaseNameProvider.Holder.INSTANCE;
    SchemaVersionProvider version = SchemaVersionProvider.Holder.INSTANCE;
    this.contextProvider = contextProvider;
    this.nameProvider = name;
    this.versionProvider = version;
  }

  @Override
  public final void onFailure(LoadError adError) {
    try {
      ((AdLoadListener) this.contextProvider).onAdFailedToLoad(adError.toInternal());
    } catch (RemoteException e) {
      // A remote failure while notifying is logged with an empty message and not rethrown.
      AdsLogger.error("", e);
    }
  }

  @Override
  public final Object get() {
    Context appContext = (Context) ((Provider) this.contextProvider).get();
    String name = (String) ((Provider) this.nameProvider).get();
    int version = (Integer) ((Provider) this.versionProvider).get();
    return new EventDatabaseHelper(version, appContext, name);
  }

  public DatabaseHelperFactory(AdComponent componentRegistry, AdLoadListener debugLog, AdConfiguration messageBrokerProvider) {
    this.versionProvider = componentRegistry;
    this.contextProvider = debugLog;
    this.nameProvider = messageBrokerProvider;
  }
}
