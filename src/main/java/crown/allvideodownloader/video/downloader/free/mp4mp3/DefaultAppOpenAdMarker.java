/*
 * Empty AppClass.AppOpenAdMarker passed to AppOpenFullScreenCallback.
 */
package crown.allvideodownloader.video.downloader.free.mp4mp3;

public final class DefaultAppOpenAdMarker implements AppClass.AppOpenAdMarker {}
