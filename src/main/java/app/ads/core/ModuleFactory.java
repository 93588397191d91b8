/*
 * Builds one of three objects chosen by type, and a new one on each call: type 0 wraps an event
 * source with an executor, type 1 builds a ContextListenerSet with a fresh empty set, and any
 * other value builds a TrackerModule.
 */
package app.ads.core;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ModuleFactory implements InstanceFactory {
   @Override
   public final Object provide() {
      Object obj;
      switch (this.type) {
         case 0 -> {
            EventSource eventSource = (EventSource) this.contextSupplier.provide();
            Executor executor = (Executor) this.dependencySupplier.provide();
            obj = new ExecutorListener(eventSource, executor);
         }
         case 1 -> {
            Context context = (Context) this.contextSupplier.provide();
            // Type 1 requires the dependency supplier to be a RequestInfoProvider.
            AdRequestInfo requestInfo = ((RequestInfoProvider) this.dependencySupplier).requestInfo();
            obj = new ContextListenerSet(context, new HashSet<>(), requestInfo);
         }
         default -> {
            // This branch unwraps two provider layers to reach the context, so contextSupplier
            // must be an AppContextProvider wrapping a ContextProvider.
            ContextInfo contextInfo = ContextInfo.of(((ContextProvider) ((AppContextProvider) this.contextSupplier).contextProvider).context());
            TrackerConfig trackerConfig = (TrackerConfig) this.dependencySupplier.provide();
            obj = new TrackerModule(contextInfo, trackerConfig);
         }
      }

      return obj;
   }

   public ModuleFactory(InstanceProvider contextSupplier, InstanceProvider dependencySupplier, int type) {
      this.type = type;
      this.contextSupplier = contextSupplier;
      this.dependencySupplier = dependencySupplier;
   }

   public final int type;
   public final InstanceProvider contextSupplier;
   public final InstanceProvider dependencySupplier;
}
