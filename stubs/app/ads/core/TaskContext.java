// Stand-in for the Mobile Ads SDK's context of a signal task (an SDK internal).
package app.ads.core;

public class TaskContext {
}
