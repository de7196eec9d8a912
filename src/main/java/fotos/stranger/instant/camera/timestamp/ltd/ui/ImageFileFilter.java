/*
 * Picks image files out of a folder listing by name, ignoring case. The MyCreation reference is
 * kept, but accept does not read it.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files of a folder: JPEG and PNG.
 */
class ImageFileFilter implements FileFilter {
    final MyCreation creation;

    ImageFileFilter(MyCreation act) {
        creation = act;
    }

    @Override
    public boolean accept(File file) {
        // Locale.US keeps lower-casing independent of the device locale, so a name ending in .JPG
        // still matches.
        String name = file.getName().toLowerCase(Locale.US);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
