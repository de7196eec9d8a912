/*
 * Holds one compile-time constant, debugEnabled, fixed at true.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class DebugFlags {

    public static final boolean debugEnabled = true;
}
