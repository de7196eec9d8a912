/*
 * Declares a final class with no fields, methods or nested types.
 */
package fotos.stranger.instant.camera.timestamp.ltd;

public final class EmptyHolder {

}
