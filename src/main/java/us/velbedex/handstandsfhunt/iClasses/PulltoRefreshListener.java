/*
 * Single callback fired when a pull-to-refresh gesture is triggered.
 */
package us.velbedex.handstandsfhunt.iClasses;

public interface PulltoRefreshListener {
    void onPullToRefreshTriggerred();
}
