package fotos.stranger.instant.camera.timestamp.ltd.permissions;

import android.content.Context;

/**
 * Tells the stamper whether it may read and rewrite a picture.
 */
public class EventBus {

    private static EventBus instance;

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null)
            instance = new EventBus();
        return instance;
    }

    public boolean hasPermissions(Context context) {
        return PermissionHelper.getInstance().hasStoragePermission(context);
    }
}
