/*
 * Lists images from the "Insta Timestamp Camera" folder under the public DCIM directory in a grid.
 * The list is rebuilt on every resume, so files added or removed elsewhere show up. A tap opens
 * MyCreationView with the file path, unless the interstitial branch in openCreation is taken.
 * onCreate stores the activity in a static field and prepares both ad types.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import fotos.stranger.instant.camera.timestamp.ltd.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint({"SimpleDateFormat", "DefaultLocale"})
public class MyCreation extends Activity {
	// Assigned in onCreate. It keeps pointing at the latest instance even after that instance is
	// destroyed.
	static MyCreation instance;
	// 12-hour time with an AM/PM marker and no year.
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	TextView noImageText;

	ArrayList creations = new ArrayList();
	InterstitialAd interstitialAd;
	int selectedIndex;

	private GridView gridView;
	private GalleryAdapter gridAdapter;
	private StartAppAd startAppAd = new StartAppAd(this);

	// When the interstitial exists and its isLoaded() check passes, only show() is called and no viewer
	// opens in this call. Otherwise index must be a valid position in creations.
	final void openCreation(int index){
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Intent creationIntent = new Intent(this, MyCreationView.class);
			CreationItem item = (CreationItem) creations.get(index);
			creationIntent.putExtra("imgPath", item.getPath());
			this.startActivity(creationIntent);
		}

	}

	// Replaces creations with a new list. If the folder is missing or cannot be listed, the list
	// stays empty and onResume shows the no-image text.
	private void loadCreations(){
		creations = new ArrayList();
		File sdImageMainDirectory = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM), "Insta Timestamp Camera");
		if (sdImageMainDirectory.exists()) {
			File[] files = sdImageMainDirectory.listFiles(new ImageFileFilter(this));
			for(int i=0; files != null && i<files.length; i++)
			{  String name = files[i].getName();
				// Every accepted file name must contain a dot. Otherwise lastIndexOf returns -1
				// and substring throws.
				name = name.substring(0, name.lastIndexOf("."));
				long lastModified = files[i].lastModified();

				String dateString = dateFormat.format(new Date(lastModified));
				creations.add(new CreationItem(dateString, files[i].getAbsolutePath()));
			}
		}
	}

	private void loadInterstitial(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.setAdListener(new MyCreationAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

	}

	protected void reloadAd(){
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	// super runs first and finishes the activity, then the StartApp ad is loaded and given the
	// back press.
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mywork);
		StartAppSDK.init(this, getString(R.string.ApplicationID),true);
		StartAppAd.disableSplash();
		instance = this;
		loadInterstitial();
	}

	// Rebuilds the list and a new adapter each time, so the grid reflects the folder as it is at
	// resume time.
	@Override
	public void onResume() {
		super.onResume();
		loadCreations();

		gridView = (GridView) findViewById(R.id.mywork_gridView);
		noImageText = (TextView) findViewById(R.id.mywork_noimage);

		if (creations.size() > 0) {
			noImageText.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			gridAdapter = new GalleryAdapter(this, R.layout.mywork_grid_item, creations);
			gridView.setAdapter(gridAdapter);
			gridView.setOnItemClickListener(new MyCreationItemClickListener(this));
		} else {
			gridView.setVisibility(View.GONE);
			noImageText.setVisibility(View.VISIBLE);
		}
	}
}
