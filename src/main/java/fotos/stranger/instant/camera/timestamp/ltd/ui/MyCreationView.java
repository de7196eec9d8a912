/*
 * Shows one saved image whose file path arrives in the "imgPath" extra. It decodes the file into a
 * Bitmap, then attaches share, delete and per-app sharing listeners, each constructed with this
 * activity. The bitmap's memory is freed when the activity is destroyed.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import fotos.stranger.instant.camera.timestamp.ltd.R;

public class MyCreationView extends Activity {
	private Bitmap bitmap;
	private ImageView imageView;
	private ImageView shareButton;
    private ImageView deleteButton;
	private ImageView whatsAppButton;
	private ImageView instaButton;
	private ImageView facebookButton;


	/**
	 * Set in initViews from the intent before any listener is attached.
	 */
	String imagePath;

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mywork_view);

		// Views and listeners are set up before the StartApp SDK is initialised.
		initViews();

		StartAppSDK.init(this, getString(R.string.ApplicationID),true);
		StartAppAd.disableSplash();

	}

	private void initViews(){
		imageView = (ImageView) findViewById(R.id.imageView_myworkview);
		shareButton = (ImageView) findViewById(R.id.ic_share);
		deleteButton = (ImageView) findViewById(R.id.ic_delete);
		whatsAppButton = (ImageView) findViewById(R.id.ic_what);
		facebookButton = (ImageView) findViewById(R.id.ic_face);
		instaButton = (ImageView) findViewById(R.id.ic_insta);

		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null if the extra is missing or the file cannot be decoded, and the
		// image view then shows nothing.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();

		shareButton.setOnClickListener(new ShareClickListener(this));
		deleteButton.setOnClickListener(new DeleteButtonListener(this));
		whatsAppButton.setOnClickListener(new WhatsAppClickListener(this));
		instaButton.setOnClickListener(new InstaClickListener(this));
		facebookButton.setOnClickListener(new FacebookShareListener(this));

	}

	@Override
	protected void onDestroy() {
		// recycle frees the pixel memory straight away. The field is cleared so nothing touches
		// the recycled bitmap.
		if(bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		super.onDestroy();
	}

}
