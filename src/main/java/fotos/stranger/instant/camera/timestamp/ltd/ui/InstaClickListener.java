package fotos.stranger.instant.camera.timestamp.ltd.ui;

/**
 * Shares the image through Instagram, as FacebookShareListener does through Facebook.
 */
class InstaClickListener extends FacebookShareListener {

    InstaClickListener(MyCreationView view) {
        super(view, "com.instagram.android", "Instagram");
    }
}
