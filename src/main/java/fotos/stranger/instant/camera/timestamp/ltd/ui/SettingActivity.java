/*
 * Settings screen that reads each stored option from Preferences, shows it in the widgets, then
 * attaches change listeners, each constructed with this activity. Listeners on the switches,
 * checkbox, seek bar and radio groups are attached only after their initial values are set, so
 * that setup does not reach them. Storage uses enum ordinals for alignment and location format and
 * raw pattern strings for dates. A permission result for request 101 either shows the notification
 * option or turns the timestamp switch off.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.DateFormatter;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.PermissionHelper;
import fotos.stranger.instant.camera.timestamp.ltd.permissions.Preferences;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.CornerPosition;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.FontManager;
import fotos.stranger.instant.camera.timestamp.ltd.stamp.LocationFormat;

import java.util.ArrayList;

public class SettingActivity extends Activity {

    RadioGroup locationGroup;
    RadioGroup alignmentGroup;
    /**
     * Shown when timestamping is off. It is hidden, and notificationBox shown, once
     * refreshEnableView sees the permission granted.
     */
    View enableView;
    SwitchCompat timestampSwitch;
    SwitchCompat locationSwitch;
    Spinner dateFormatSpinner;
    Spinner fontSpinner;
    View colorPreview;
    SeekBar textSizeSeekBar;
    TextView textSizeLabel;
    SwitchCompat fileNameSwitch;
    CheckBox notificationBox;

    ColorSeekBar colorSeekBar;

    Preferences preferences;
    ArrayList fontList;
    private StartAppAd startAppAd = new StartAppAd(this);

    private void loadBannerAd(){
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * The preview's background must be a GradientDrawable, or this cast throws ClassCastException.
     */
    final void applyColor(int color){
        ((GradientDrawable) colorPreview.getBackground()).setColor(color);
    }

    /**
     * Changes nothing unless PermissionHelper reports the permission as granted.
     */
    final void refreshEnableView(){
        if (PermissionHelper.getInstance().checkPermission(this)) {
            notificationBox.setVisibility(View.VISIBLE);
            enableView.setVisibility(View.GONE);
        }
    }

    /**
     * This switch already has its listener from onCreate, so unchecking it here also fires that
     * listener.
     */
    private void disableTimestamp(){
        timestampSwitch.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        loadBannerAd();

        StartAppSDK.init(this, getString(R.string.ApplicationID),true);
        StartAppAd.disableSplash();

        enableView = findViewById(R.id.enableView);

        timestampSwitch = (SwitchCompat) findViewById(R.id.swOnTimeStamp);
        dateFormatSpinner = (Spinner) findViewById(R.id.spDateFormat);
        fontSpinner = (Spinner) findViewById(R.id.spFont);
        notificationBox = (CheckBox) findViewById(R.id.cbShowNotification);
        locationSwitch = (SwitchCompat) findViewById(R.id.swLocation);
        fileNameSwitch = (SwitchCompat) findViewById(R.id.swAddFileName);
        textSizeSeekBar = (SeekBar) findViewById(R.id.sbTextSize);
        textSizeLabel = (TextView) findViewById(R.id.tvTextSize);
        locationGroup = (RadioGroup) findViewById(R.id.rgLocation);
        alignmentGroup = (RadioGroup) findViewById(R.id.rgTextAignment);
        colorPreview = findViewById(R.id.tvTextColor);

        colorSeekBar = (ColorSeekBar) findViewById(R.id.sbTextColor);

        preferences = Preferences.getInstance();
        fontList = FontManager.getInstance().getFontNames();

        String dateFormat = preferences.getDateFormat(getApplicationContext());
        // Each stored pattern is rendered with the current time, so the spinner shows example
        // output. The listener gets the raw pattern array, so a chosen position maps back to its
        // pattern. If the saved format matches no entry, index 0 is selected.
        String[] dateFormatValues = getResources().getStringArray(R.array.date_format);

        String[] dateFormatFormatted = new String[dateFormatValues.length];
        int spinnerIndex = 0;
        DateFormatter dateFormatter = DateFormatter.getInstance();
        for(int i=0; i<dateFormatValues.length; i++) {
            if(dateFormatValues[i].equals(dateFormat)) {
                spinnerIndex = i;
            }
            dateFormatFormatted[i] = dateFormatter.formatDate(System.currentTimeMillis(), dateFormatValues[i]);
        }

        ArrayAdapter<String> dateFormatAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.view_spinner_item, dateFormatFormatted
        );

        dateFormatSpinner.setAdapter(dateFormatAdapter);
        dateFormatSpinner.setSelection(spinnerIndex);
        dateFormatSpinner.setOnItemSelectedListener(new DateFormatListener(this, dateFormatValues));

        String font = preferences.getFontName(getApplicationContext());
        int fontSpinnerIndex = 0;
        // Stops at the first matching name. If none matches, the first font is selected.
        for(; fontSpinnerIndex < fontList.size(); fontSpinnerIndex++) {
            if(font.equals(fontList.get(fontSpinnerIndex))) {
                break;
            }
        }
        if (fontSpinnerIndex == fontList.size()) fontSpinnerIndex = 0;

        FontAdapter fontAdapter = new FontAdapter(
                this, getApplicationContext(), R.layout.view_spinner_item, fontList
        );
        fontSpinner.setAdapter(fontAdapter);
        fontSpinner.setSelection(fontSpinnerIndex);
        fontSpinner.setOnItemSelectedListener(new FontSpinnerListener(this));

        boolean isOn = preferences.isStampEnabled(getApplicationContext());
        timestampSwitch.setChecked(isOn);
        notificationBox.setChecked(preferences.isNotificationEnabled(getApplicationContext()));

        // Exactly one of enableView and notificationBox stays visible, depending on whether
        // timestamping is on.
        if (isOn) enableView.setVisibility(View.GONE);
        else notificationBox.setVisibility(View.GONE);

        // Cast to int so the label shows a whole number. SizeSeekBarListener stores progress + 1,
        // so the bar opens one step below the stored size.
        int textSize = (int) preferences.getTextSize(getApplicationContext());

        textSizeSeekBar.setProgress(textSize - 1);
        textSizeLabel.setText(String.valueOf(textSize));

        // Alignment is stored as a CornerPosition ordinal and mapped to rba1 through rba4.
        // Reordering the enum's constants changes which button a stored value selects. A value
        // matching none leaves no button checked.
        int alignment = preferences.getCornerPosition(getApplicationContext());
        if (alignment == CornerPosition.LEFT_BOTTOM.ordinal())
            alignmentGroup.check(R.id.rba1);
        else if (alignment == CornerPosition.RIGHT_BOTTOM.ordinal())
            alignmentGroup.check(R.id.rba2);
        else if (alignment == CornerPosition.LEFT_TOP.ordinal())
            alignmentGroup.check(R.id.rba3);
        else if (alignment == CornerPosition.RIGHT_TOP.ordinal())
            alignmentGroup.check(R.id.rba4);


        boolean locationOn = preferences.isLocationEnabled(getApplicationContext());
        locationSwitch.setChecked(locationOn);

        // Stored as a LocationFormat ordinal, with the same rule: rb1 through rb4 follow the
        // enum's order, and an unmatched value checks nothing.
        int locationFormat = preferences.getLocationFormat(getApplicationContext());

        if (locationFormat == LocationFormat.LAT_LONG.ordinal())
            locationGroup.check(R.id.rb1);
        else if (locationFormat == LocationFormat.LAT_LONG_RADIAN.ordinal())
            locationGroup.check(R.id.rb2);
        else if (locationFormat == LocationFormat.CITY.ordinal())
            locationGroup.check(R.id.rb3);
        else if (locationFormat == LocationFormat.CITY_AND_COUNTRY.ordinal())
            locationGroup.check(R.id.rb4);

        // The format choices are shown only while location stamping is enabled.
        if(!locationOn) locationGroup.setVisibility(View.GONE);

        // The stored colour is applied to both the preview and the seek bar, so the two match
        // before the user moves the bar.
        int textColor = preferences.getTextColor(getApplicationContext());
        applyColor(textColor);
        colorSeekBar.setColor(textColor);
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setOnColorChangeListener(new ColorPickerListener(this));

        fileNameSwitch.setChecked(preferences.isFileNameEnabled(getApplicationContext()));

        // From here on, each widget gets its listener after its stored value is already in place.
        locationSwitch.setOnCheckedChangeListener(new SettingCheckListener(this));

        timestampSwitch.setOnCheckedChangeListener(new SettingCheckListener(this));

        notificationBox.setOnCheckedChangeListener(new SettingCheckListener(this));

        textSizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));

        fileNameSwitch.setOnCheckedChangeListener(new SettingCheckListener(this));

        locationGroup.setOnCheckedChangeListener(new SettingRadioListener(this));

        alignmentGroup.setOnCheckedChangeListener(new SettingRadioListener(this));

    }

    /**
     * For request 101, a granted result reveals the notification option through refreshEnableView.
     * A denial or cancellation turns the timestamp switch off instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PermissionHelper.STORAGE_REQUEST:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    refreshEnableView();
                } else {

                    disableTimestamp();
                }
                return;
        }
    }

}
