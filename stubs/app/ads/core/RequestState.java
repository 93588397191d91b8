// Stand-in for the Mobile Ads SDK's state of one ad request (an SDK internal).
package app.ads.core;

public class RequestState {
    public final ErrorMapper errorMapper = new ErrorMapper();
    public final EventRelay eventRelay = new EventRelay();

    public final ErrorMapper errorMapper() {
        return errorMapper;
    }

    public final EventRelay eventRelay() {
        return eventRelay;
    }
}
