/*
 * Builds the home screen. It wires four image buttons to listener objects, loads a banner and
 * three interstitial ads, and, only when a network is connected, starts two loader tasks, each
 * constructed with this activity. fetchFrontLinks and fetchTopLinks post this app's package name
 * to a remote endpoint and turn the JSON "data" array into AppInfo entries in frontLinks or
 * topLinks. showTopLinks and showLinkGrid render such lists. Both fetch methods share the response
 * field, and both read context, which onCreate assigns before starting the loaders. Each onResume
 * checks the GPS provider again.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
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

public class HomeActivity extends Activity {

    ImageView cameraButton,creationButton,settingButton,rateButton;
    LocationManager locationManager;
    /**
     * The three interstitials share one ad unit id but are separate objects, each with its own
     * listener class built with this activity.
     */
    InterstitialAd interstitialAd, secondInterstitialAd,thirdInterstitialAd;
    GridView linkGrid;
    DisplayImageOptions displayOptions;
    ArrayList pickedIndexes;
    /**
     * Holds the last response body from either fetch method. Each method clears it before its
     * request, so it is null after a failed request.
     */
    @SuppressLint("NewApi")
    String response;
    String packageName;
    HomeBottomItemHolder rowHolder;
    private Context context;
    /**
     * Both endpoints receive a single form field, "packagename", set to this app's package name.
     */
    String frontUrl = "http://apps.example/links/front.php";
    String topUrl = "http://apps.example/links/top.php";
    /**
     * Entries are appended and never cleared, so each successful fetch adds to what earlier
     * fetches left.
     */
    ArrayList frontLinks = new ArrayList();
    ArrayList frontPicks = new ArrayList();
    ArrayList topLinks = new ArrayList();
    ArrayList topPicks = new ArrayList();
    Handler handler = new HomeHandler(this);
    // Required initialization
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * The banner request goes out at once. Each interstitial is created, given its listener, and
     * asked to load straight away. reloadInterstitials later reuses these same three objects, so
     * this method must run first.
     */
    private void loadAds(){
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new HomeCameraAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        secondInterstitialAd = new InterstitialAd(this);
        secondInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        secondInterstitialAd.setAdListener(new HomeCreationsAdListener(this));
        secondInterstitialAd.loadAd(new AdRequest.Builder().build());

        thirdInterstitialAd = new InterstitialAd(this);
        thirdInterstitialAd.setAdUnitId(getString(R.string.interstitial));
        thirdInterstitialAd.setAdListener(new HomeSettingsAdListener(this));
        thirdInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Runs on every onResume, so the dialog comes back each time the activity returns while the
     * GPS provider is still off.
     */
    void checkGps(){
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            showGpsDialog();
        }
    }

    /**
     * Does a blocking HTTP POST, so it must not run on the main thread. For example, if "data"
     * holds two entries and one has this app's own package, only the other becomes an AppInfo in
     * frontLinks. The list is handed to AppInfo.setAppList again after each append.
     */
    final void fetchFrontLinks(){
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(frontUrl);

        try {
            List nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Any failure in sending the request or reading the body is swallowed here, and
            // response stays null, so the method returns.
            response = null;
            try  {
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                response = EntityUtils.toString(httpEntity);
            } catch (Exception e) {
                e.toString();
            }

            if (response == null) {
                return;
            }
            Log.i("Response : ", response);
            // A body that is not JSON, or that lacks "data", "AppName", "PkgName" or "AppIcon",
            // throws JSONException. The catch below ends the method quietly and keeps any entries
            // already appended.
            JSONObject jObj = new JSONObject(response);

            JSONArray usersDetails = jObj.getJSONArray("data");

            for (int i = 0; i < usersDetails.length(); i++) {
                JSONObject c = usersDetails.getJSONObject(i);
                String appname = c.getString("AppName");
                String pkgname = c.getString("PkgName");
                String icon = c.getString("AppIcon");
                // Compared by exact string match against the trimmed package name, so only this
                // app's own listing is dropped.
                packageName = getApplicationContext().getPackageName().trim();
                if (!pkgname.equals(packageName)) {
                    AppInfo applist = new AppInfo();
                    applist.setAppName(appname);
                    applist.setPackageName(pkgname);
                    applist.setIconUrl(icon);
                    frontLinks.add(applist);
                    AppInfo.setAppList(frontLinks);
                }
            }
        } catch (JSONException | IOException e) {
        }

    }

    /**
     * Same steps as fetchFrontLinks, but it reads topUrl and appends to topLinks.
     */
    final void fetchTopLinks(){
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(topUrl);

        try {
            List nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            response = null;
            try  {
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                response = EntityUtils.toString(httpEntity);
            } catch (Exception e) {
                e.toString();
            }
            if (response == null) {
                return;
            }
            Log.i("Response : ", response);
            JSONObject jObj = new JSONObject(response);

            JSONArray usersDetails = jObj.getJSONArray("data");

            for (int i = 0; i < usersDetails.length(); i++) {
                JSONObject c = usersDetails.getJSONObject(i);
                String appname = c.getString("AppName");
                String pkgname = c.getString("PkgName");
                String icon = c.getString("AppIcon");
                packageName = getApplicationContext().getPackageName().trim();
                if (!pkgname.equals(packageName)) {
                    AppInfo applist = new AppInfo();
                    applist.setAppName(appname);
                    applist.setPackageName(pkgname);
                    applist.setIconUrl(icon);
                    topLinks.add(applist);
                    AppInfo.setAppList(topLinks);
                }
            }


        } catch (JSONException | IOException e) {
        }


    }



    /**
     * Needs at least two entries: indexes 0 and 1 are read directly, so a shorter list throws
     * IndexOutOfBoundsException. Both gift layouts become visible, show those two icons through
     * imageLoader, and get different click listener classes, each given the whole list.
     */
    final void showTopLinks(final ArrayList links){

        RelativeLayout giftLayout = (RelativeLayout) findViewById(R.id.top_lay);
        giftLayout.setVisibility(View.VISIBLE);
        ImageView gift = (ImageView) findViewById(R.id.top_gift);
        RelativeLayout giftLayout2 = (RelativeLayout) findViewById(R.id.top_lay_left);
        giftLayout2.setVisibility(View.VISIBLE);
        ImageView gift2 = (ImageView) findViewById(R.id.top_gift_left);
        //Animation to set the listener
        Animation anim = new ScaleAnimation(1f, 0.9f, // Start and end values for the X axis scaling
                1f, 0.9f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        // One Animation instance drives both layouts, so they pulse together.
        giftLayout.startAnimation(anim); // Set animation to your view
        giftLayout2.startAnimation(anim);
        // With REVERSE and INFINITE, each cycle shrinks to 90% around the centre over 600 ms, then
        // grows back over 600 ms, without end.
        anim.setDuration(600); //Set Duration to the animation
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE); //Repeat animation indefinitely
        anim.setRepeatMode(Animation.REVERSE); //Animation will go back and forward
        AppInfo firstApp = (AppInfo) links.get(0);
        imageLoader.displayImage(firstApp.getIconUrl(), gift);

        giftLayout.setOnClickListener(new LinkClickListener(this, links));
        AppInfo secondApp = (AppInfo) links.get(1);
        imageLoader.displayImage(secondApp.getIconUrl(), gift2);

        giftLayout2.setOnClickListener(new SecondaryLinkClickListener(this, links));


    }

    /**
     * Each call inflates a new link layout and adds it to the holder, so calling twice shows two
     * grids. The adapter and the item click listener share the same list object. It uses context,
     * so onCreate must have run.
     */
    final void showLinkGrid(ArrayList links){
        int linkSize = links.size();
        if (0 >= linkSize) {
            return;
        }
        RelativeLayout gridHolder = (RelativeLayout) findViewById(R.id.link_layout);
        gridHolder.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View linkLayout = inflater.inflate(R.layout.ltd_front_link_layout, null);
        gridHolder.addView(linkLayout);

        GridView gridView = (GridView) linkLayout.findViewById(R.id.bottom_gridview);
        HomeBottomAdapter gridAdapter = new HomeBottomAdapter(this, context, R.layout.ltd_front_listitem, links);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new LinkItemClickListener(this, links));
    }

    /**
     * The dialog cannot be cancelled, so the user has to press one of its two buttons. Each
     * button's listener is built with this activity.
     */
    private void showGpsDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String message = "If you want to your current location on your photo,"
                +"GPS is Enable otherwise not show your location";
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Enable GPS", new HomeLocationSettingsListener(this));
        builder.setNegativeButton("Cancel", new HomeCancelListener(this));
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens the exit activity and finishes this one. super is not called, so this replaces the
     * default back behaviour.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {

        Intent nextActivity = new Intent(HomeActivity.this, Tu_Tari_Vapar_ExitActivity.class);
        startActivity(nextActivity);
         finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        loadAds();

        cameraButton = (ImageView) findViewById(R.id.img_camera);
        creationButton = (ImageView) findViewById(R.id.img_creation);
        settingButton = (ImageView) findViewById(R.id.img_setting);
        rateButton = (ImageView) findViewById(R.id.img_rate);

        cameraButton.setOnClickListener(new HomeCameraClickListener(this));
        settingButton.setOnClickListener(new HomeSettingsClickListener(this));
        creationButton.setOnClickListener(new HomeCreationsClickListener(this));
        rateButton.setOnClickListener(new RateButtonListener(this));

        // context must be set before the loaders below start, because fetchFrontLinks,
        // fetchTopLinks and showLinkGrid all dereference it.
        context = this;
        // ImageLoader must be initialised before showTopLinks calls displayImage.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // RGB_565 stores two bytes per pixel instead of the four used by ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading).showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // When offline, no links are fetched here, and onResume does not try again.
        if(isNetworkConnected()){
            new TopLinksLoader(this).execute();
            new FrontLinksLoader(this).execute();
        }

    }

    protected void reloadInterstitials(){
        interstitialAd.loadAd(new AdRequest.Builder().build());
        secondInterstitialAd.loadAd(new AdRequest.Builder().build());
        thirdInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns true only when an active network exists and reports connected-or-connecting,
     * available, and connected. A network that is still connecting passes the first test but fails
     * isConnected, so the result is false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            return false;
        } else
            return (ni.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected());
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkGps();
    }

}
