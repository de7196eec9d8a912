/*
 * Screen corners where the stamp is placed; settings store each by its ordinal.
 */
package fotos.stranger.instant.camera.timestamp.ltd.stamp;

public enum CornerPosition {
    LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM
}
