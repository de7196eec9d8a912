/*
 * Holds a name and a file path for one saved creation; MyCreationAdListener reads the path of the
 * selected item to open it.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

public class CreationItem {
    private String name;
    private String path;

    public CreationItem(String title, String pathTo) {
        name = title;
        path = pathTo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String pathTo) {
        path = pathTo;
    }

    public String getName() {
        return name;
    }

    public void setName(String title) {
        name = title;
    }
}
