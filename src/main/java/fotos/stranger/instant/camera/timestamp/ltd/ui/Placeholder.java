/*
 * Declares an empty public class with no fields or methods.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

public class Placeholder {
}
