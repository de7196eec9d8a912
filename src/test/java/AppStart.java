/*
 * Walks the app's screens under Robolectric as a launch would: it builds the manifest's launcher
 * activity, lets it settle and saves a PNG of it. It then builds whichever activity that screen
 * started next, and stops at HomeActivity or when nothing new was started. A LinkServer serving
 * the stubs catalogue runs for the whole walk, and save renders each screen's decor view to a
 * numbered file under target/screens.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.linkserver.LinkServer;

/**
 * Starts the app as its launcher does (README: "Start the app"): SplashScreen from the manifest's
 * launcher intent, then each screen the app itself opens, up to Home. Prints each screen and saves
 * a PNG of it in target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static void save(Activity activity, int step) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the activity's window must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by step and class; for example, step 1 of SplashScreen writes
        // 1-SplashScreen.png.
        File png = new File("target/screens", step + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + png);
    }

    @Test
    public void start() throws Exception {
        LinkServer server = LinkServer.start(new File("stubs/catalogue/catalogue.json"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; intent != null; step++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Forty rounds of a 50 ms sleep and main-looper idling give background loaders about
            // two seconds to post their results before the screen is saved.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            save(activity, step);
            intent = screen.getSimpleName().equals("HomeActivity") ? null : shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }
}
