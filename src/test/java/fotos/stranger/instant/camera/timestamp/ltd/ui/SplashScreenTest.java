/*
 * Checks that the launcher entry starts the splash screen and that the splash opens home exactly
 * once. This holds whether its ad closes, fails to load, never answers or the user leaves first.
 * assertHomeOpenedOnce idles a further eleven seconds after the first launch, to show that no
 * pending timer starts home a second time. Tests that need the ad still pending start from
 * launchAndForgetTheAd and then advance the looper clock with idleFor, past the three- and
 * ten-second limits.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SplashScreen launch() {
        // The launch intent comes from the manifest, so this also checks that the splash is the
        // launcher activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
    }

    private void assertHomeOpenedOnce(SplashScreen splash) {
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Eleven seconds covers both the three- and ten-second waits, so any leftover timer would
        // show up as a second launch here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adIsShownAndHomeOpensWhenItCloses() {
        SplashScreen splash = launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertHomeOpenedOnce(splash);
    }

    /** The stand-in's ad loads and closes while the splash starts; this puts it back to waiting. */
    private SplashScreen launchAndForgetTheAd() {
        SplashScreen splash = launch();
        shadowOf(app).clearNextStartedActivities();
        splash.canShowAd = true;
        return splash;
    }

    @Test
    public void leavingTheSplashBeforeTheAdOpensNoHome() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(app).clearNextStartedActivities();
        controller.get().canShowAd = true;
        // Back and destroy come before any ad callback, and waiting past both time limits must
        // still start no home.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failedAdOpensHomeThreeSecondsLater() {
        SplashScreen splash = launchAndForgetTheAd();
        new SplashAdListener(splash).onAdFailedToLoad(3);
        // After a failure, home waits three seconds: nothing has started at 2.9 s, and home has
        // started by 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertHomeOpenedOnce(splash);
    }

    @Test
    public void silentAdOpensHomeAfterTenSeconds() {
        SplashScreen splash = launchAndForgetTheAd();
        // With no ad callback at all, home opens after ten seconds: nothing at 9.9 s, and home by
        // 10.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertHomeOpenedOnce(splash);
    }
}
