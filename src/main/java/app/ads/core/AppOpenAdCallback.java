/*
 * Completes an app-open ad load. On success or failure it clears the loader's pending load while
 * holding the loader's lock, notifies the load listener, and records a request report. The report
 * goes to the update listener when detailed reporting is on and one was given; otherwise it is
 * built and recorded through the loader's event logger. The appOpenRelayEnabled flag decides
 * whether a loaded ad's event source gets the loader's relay, and whether a relay task is queued
 * after a failure.
 */
package app.ads.core;

import app.ads.client.AdErrorInfo;
import app.ads.client.AdsClient;
import app.ads.util.IndexedRunnable;

public final class AppOpenAdCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
        // Holding the loader's monitor keeps the reset and the listener call atomic with respect
        // to any code that also synchronizes on the loader.
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            Flag flag = AdsConstants.appOpenRelayEnabled;
            if ((Boolean) AdsClient.instance.flagReader.read(flag)) {
                ((EventSource) ((LoadedAd) obj).listeners.registry.target).appOpenRelay = this.loader.eventRelay;
            }
            this.listener.onLoaded((LoadedAd) obj);
            if ((Boolean) ReportingGates.detailedReporting.value()) {
                UpdateListener updates = this.updateListener;
                if (updates != null) {
                    updates.setResponse(((LoadedAd) obj).response.payload);
                    updates.setMetadata(((LoadedAd) obj).metadata.info);
                    RequestReport report = this.requestWrapper;
                    report.setSuccessful(true);
                    updates.attach(report);
                    updates.flush();
                    // Returning here skips the event logger, so each result is reported through
                    // only one of the two paths.
                    return;
                }
            }
            EventLogger eventLogger = this.loader.eventLogger;
            RequestReport report2 = this.requestWrapper;
            report2.setResponse(((LoadedAd) obj).response.payload);
            report2.setMetadata(((LoadedAd) obj).metadata.info);
            report2.setSuccessful(true);
            eventLogger.record(report2.build());
        }
    }

    @Override
    public final void onFailure(final Throwable error) {
        // The last tracked request decides how the error is mapped; with none, the throwable is
        // mapped directly with a null second argument.
        RequestState requestState = (RequestState) this.loader.requestTracker.lastRequest();
        AdErrorInfo errorInfo = requestState == null ? ErrorMapper.fromThrowable(error, null) : requestState.errorMapper().map(error);
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            // With no tracked request, the loader's own relay reports the failure and a component
            // built with the error listener sends the failure notice; otherwise the request's
            // relay reports it.
            if (requestState == null) {
                this.loader.eventRelay.reportFailure(errorInfo);
                ((AppOpenComponent) this.loader.newComponent(this.errorListener).build()).events().failureNotifier.notifyFailure();
            } else {
                requestState.eventRelay().reportFailure(errorInfo);
                Flag flag = AdsConstants.appOpenRelayEnabled;
                if ((Boolean) AdsClient.instance.flagReader.read(flag)) {
                    // The relay work runs later on the loader's executor as an IndexedRunnable
                    // tagged 1 that carries the mapped error.
                    this.loader.executor.execute(new IndexedRunnable(this, 1, errorInfo));
                }
            }
            // This report runs for every failure, whichever branch ran above.
            ErrorReporter.report(errorInfo.code, "AppOpenAdLoader.onFailure", error);
            this.listener.onLoadFailed();
            if ((Boolean) ReportingGates.detailedReporting.value()) {
                UpdateListener updates = this.updateListener;
                if (updates != null) {
                    updates.setError(errorInfo);
                    RequestReport report = this.requestWrapper;
                    report.setThrowable(error);
                    report.setSuccessful(false);
                    updates.attach(report);
                    updates.flush();
                    return;
                }
            }
            EventLogger eventLogger = this.loader.eventLogger;
            RequestReport report2 = this.requestWrapper;
            report2.setError(errorInfo);
            report2.setThrowable(error);
            report2.setSuccessful(false);
            eventLogger.record(report2.build());
        }
    }

    public final RequestReport requestWrapper;
    public final AdLoadListener listener;
    public final UpdateListener updateListener;
    public final AppOpenAdLoader loader;
    public final FailureHandler errorListener;
    public AppOpenAdCallback(AppOpenAdLoader loader, AdLoadListener listener, UpdateListener updateListener, RequestReport requestWrapper, FailureHandler errorListener) {
        this.loader = loader;
        this.listener = listener;
        this.updateListener = updateListener;
        this.requestWrapper = requestWrapper;
        this.errorListener = errorListener;
    }
}
