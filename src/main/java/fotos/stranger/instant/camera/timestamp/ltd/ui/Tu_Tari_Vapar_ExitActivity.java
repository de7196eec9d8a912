/*
 * Exit screen that asks whether to leave and shows a grid of other apps from a remote catalogue.
 * onCreate wires the yes and no buttons and sets up the shared image loader. It starts
 * ExitLoadTask only when a network is connected, and otherwise shows an alert. fetchExitApps
 * parses the reply into AppInfo entries, leaving out this app, and showAppGrid binds such a list
 * to the grid. Pressing back ends the app's process.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import fotos.stranger.instant.camera.timestamp.ltd.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Tu_Tari_Vapar_ExitActivity extends Activity {

    Context activityContext;
    String exitUrl =
            "http://www.appcatalog.example/StrangerFotosLtd/FotosExit/strangerfotosltdexit.php";
    String packageName, responseBody;
    GridView appGrid;
    /**
     * Filled by fetchExitApps and shared by reference as AppInfo's exit list, so later additions
     * appear there too.
     */
    ArrayList appItems = new ArrayList();
    Button yesButton, noButton;
    ExitAppViewHolder rowHolder;
    /**
     * Only shuffledApps is initialised here; pickedIndexes starts as null.
     */
    ArrayList pickedIndexes, shuffledApps = new ArrayList();
    Handler handler = new ExitMessageHandler(this);          // Handles the Message
    protected ImageLoader imageLoader = ImageLoader.getInstance();        // Image Loader instance
    DisplayImageOptions displayOptions;

    /**
     * Binds the given list to the grid through ExitAppAdapter with the exit item layout;
     * AppItemClickListener gets the same list, so clicks and rows index one list.
     */
    void showAppGrid(ArrayList appAds) {
        if (0 <= appAds.size()) {
            appGrid = (GridView) findViewById(R.id.backActivityAppGrid);
            ExitAppAdapter adapter = new ExitAppAdapter(this, this, R.layout.adview_listitem_exit, appAds);
            appGrid.setAdapter(adapter);

            appGrid.setOnItemClickListener(new AppItemClickListener(this, appAds));
        }
    }

    final void fetchExitApps() {
        if (!exitUrl.equals("")) {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            // Relaxing the thread policy lets the blocking HTTP call below run even on a thread
            // where the platform would otherwise reject network access.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            HttpPost httpPost = new HttpPost(exitUrl);
            try {
                List nameValuePairs = new ArrayList(3);

                // The request is a form-encoded POST with one field, packagename, set to this
                // app's package name.
                nameValuePairs.add(new BasicNameValuePair("packagename", activityContext.getPackageName()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                try {
                    HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
                    HttpEntity httpEntity = httpResponse.getEntity();
                    responseBody = EntityUtils.toString(httpEntity);
                } catch (Exception e) {
                    e.toString();
                }
                // If the request failed, responseBody is still null and nothing is listed.
                if (responseBody == null) {
                    return;
                }
                // The reply must be a JSON object whose data array holds objects with AppName,
                // PkgName and AppIcon strings; a missing key throws JSONException, which ends the
                // loop but keeps the entries already added.
                JSONObject jobj = new JSONObject(responseBody);
                JSONArray jArray = jobj.getJSONArray("data");
                for (int i = 0; i < jArray.length(); i++) {

                    JSONObject entry = jArray.getJSONObject(i);
                    String appName = entry.getString("AppName");
                    String pkgName = entry.getString("PkgName");
                    String appIcon = entry.getString("AppIcon");

                    packageName = getApplicationContext().getPackageName().trim();
                    // Skips the entry for this app itself, e.g. a reply listing three apps that
                    // include this one yields two entries.
                    if (!pkgName.equals(packageName)) {

                        AppInfo appInfo = new AppInfo();
                        appInfo.setAppName(appName);
                        appInfo.setPackageName(pkgName);
                        appInfo.setIconUrl(appIcon);

                        appItems.add(appInfo);
                        AppInfo.setExitAppList(appItems);
                    }

                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    public void showAlert(String strMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(strMessage);
        alertDialog.setCancelable(false);
        // ExitDialogClickListener is given the dialog so its button can act on it; the dialog is
        // not cancelable, so that button is the only way to close it.
        alertDialog.setButton("OK", new ExitDialogClickListener(this, alertDialog));
        alertDialog.show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null and the method returns false
        // before the other checks run; a network that is only connecting also fails the final
        // isConnected check.
        if ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()) && (cm.getActiveNetworkInfo().isAvailable()) && (cm.getActiveNetworkInfo().isConnected())) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the task goes to the background and this process is
        // killed, so the whole app ends, not only this screen.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adview_layout_exit);
        activityContext = this;

        yesButton = (Button) findViewById(R.id.btnyes);
        noButton = (Button) findViewById(R.id.btnno);
        yesButton.setOnClickListener(new YesClickListener(this));
        noButton.setOnClickListener(new ExitHomeClickListener(this));

        // Initialises the process-wide loader before ExitLoadTask can start. The options show the
        // loading drawable while loading, for an empty URI and on failure, cache in memory and on
        // disk, and decode as RGB_565.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // Without a connection no load is started and the alert is shown instead, so the grid
        // stays empty.
        if(isNetworkAvailable()) {
            new ExitLoadTask(this).execute();
        } else {
            showAlert("Please Connect Internet !!!!");
        }
    }
}
