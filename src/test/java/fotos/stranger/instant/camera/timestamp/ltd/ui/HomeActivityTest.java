/*
 * Drives HomeActivity under Robolectric and checks which screen each control starts. Most tests
 * build the activity with setup and then idle the main looper. The interstitials used here post
 * their loaded and closed callbacks to that looper, so the idle is what runs them. When an ad is
 * loaded, a click starts nothing until an idle runs the close callback. nextStarted consumes the
 * next intent recorded by the application's shadow, so each assertion sees only the launch made
 * since the previous read. The GPS tests set the provider state before setup, because the prompt
 * is raised while the activity starts and again on resume.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import fotos.stranger.instant.camera.timestamp.ltd.magic.ui.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The shadow of this application queues the intents of started activities, which nextStarted
     * and the direct getNextStartedActivity calls take off one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the next unread started intent off the shadow's queue and gives its target class name.
     * It gives null when nothing has started since the last read, and because the intent is
     * consumed, the same launch is never counted twice.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreenWhenItsAdCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the posted load callback; before this idle the interstitial still reports not
        // loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialAd.isLoaded());

        // With the ad loaded, the click shows it instead of navigating, so nothing has started
        // yet. The camera screen starts only when the idle below runs the close callback.
        home.cameraButton.performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraActivity.class.getName(), nextStarted());
        assertTrue(home.thirdInterstitialAd.isLoaded());

        // Each later click is followed by an idle so that any ad it showed can close before the
        // started screen is read.
        home.creationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyCreation.class.getName(), nextStarted());

        home.settingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void buttonsOpenAtOnceWithoutAReadyAd() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // show clears each interstitial's loaded flag, and no idle follows, so no ad is ready.
        // Every button must then start its screen synchronously, which is why no idle sits between
        // the clicks and the checks.
        home.interstitialAd.show();
        home.secondInterstitialAd.show();
        home.thirdInterstitialAd.show();
        home.cameraButton.performClick();
        assertEquals(CameraActivity.class.getName(), nextStarted());
        home.creationButton.performClick();
        assertEquals(MyCreation.class.getName(), nextStarted());
        home.settingButton.performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.rateButton.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the application's own package name, so it follows whatever
        // id the build uses.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void gpsPromptAsksOnEveryResumeWhileGpsIsOff() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched off before setup because the check runs while the activity starts.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The prompt must not be cancelable, so it can only be left through one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button must open the system location settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // Pausing and resuming with GPS still off must raise a new dialog, not reuse the first
        // one.
        controller.pause().resume();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        // The negative button only dismisses the prompt and starts nothing.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void noGpsPromptWhileGpsIsOn() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // No dialog was shown in this test, so the latest alert dialog is null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOpensTheExitScreenAndFinishesHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // These checks run without idling, so back must start the exit screen and finish home
        // synchronously.
        home.onBackPressed();
        assertEquals(Tu_Tari_Vapar_ExitActivity.class.getName(), nextStarted());
        assertTrue(home.isFinishing());
    }
}
