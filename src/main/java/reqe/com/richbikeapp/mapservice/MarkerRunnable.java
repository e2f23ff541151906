/*
 * Closes the red-packet loop after RepeatAnimationListener's pause. It walks back up the listener
 * chain to the original MarkerIconListener and calls startRedPacketAnimation with its marker and
 * station.
 */
package reqe.com.richbikeapp.mapservice;

class MarkerRunnable implements Runnable {
    final RepeatAnimationListener repeatAnimationListener;

    MarkerRunnable(RepeatAnimationListener repeatAnimationListener) {
        this.repeatAnimationListener = repeatAnimationListener;
    }

    @Override
    public void run() {
        MarkerIconListener markerIconListener = repeatAnimationListener.iconSwapListener.animationStarter.delayedRestartListener.markerIconListener;
        MapMarkers.startRedPacketAnimation(
                markerIconListener.marker,
                markerIconListener.info
        );
    }
}
