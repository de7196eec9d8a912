/*
 * Holds one listed app's name, package name and icon URL, plus two static lists shared across the
 * whole process; the exit screen's fetchExitApps fills AppInfo entries and publishes its list
 * through setExitAppList.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import java.util.ArrayList;

/*
* Get appList,exitList etc
* */
public class AppInfo {

    /**
     * The static setters replace the reference rather than copying, so later changes to the passed
     * list show through these fields.
     */
    public static ArrayList appList = new ArrayList();
    public static ArrayList exitAppList = new ArrayList();
    String appName = "";
    String packageName = "";
    String iconUrl = "";

    public static ArrayList getAppList() {
        return appList;
    }

    public static void setAppList(ArrayList appList) {
        AppInfo.appList = appList;
    }

    public static ArrayList getExitAppList() {
        return exitAppList;
    }

    public static void setExitAppList(ArrayList exitAppList) {
        AppInfo.exitAppList = exitAppList;
    }


    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public String getIconUrl() {
        return iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }


}
