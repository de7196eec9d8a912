package fotos.stranger.instant.camera.timestamp.ltd.ui;

/**
 * Shares the image through WhatsApp, as FacebookShareListener does through Facebook.
 */
class WhatsAppClickListener extends FacebookShareListener {

    WhatsAppClickListener(MyCreationView view) {
        super(view, "com.whatsapp", "WhatsApp");
    }
}
