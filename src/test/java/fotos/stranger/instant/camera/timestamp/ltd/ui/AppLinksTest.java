/*
 * Runs HomeActivity and Tu_Tari_Vapar_ExitActivity against a LinkServer that answers from a
 * catalogue JSON written per test, mapping request paths to lists of app entries. serve writes
 * that catalogue, copies a blue icon beside it and starts the server, and stopServer stops it
 * after each test. The tests check how many links are shown and that the app's own package is left
 * out. They also check that each click opens that app's store page, and how both screens behave on
 * an empty reply or with no network.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.instant.camera.timestamp.ltd.R;
import fotos.stranger.instant.camera.timestamp.ltd.Waiting;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import stubs.linkserver.LinkServer;

/** Home's links and the exit screen, against the link server stand-in with a catalogue of our own. */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private LinkServer server;

    /**
     * Builds one catalogue entry whose package is test. plus the lower-cased name (Alpha gives
     * test.alpha), with an icon URL naming the given colour.
     */
    private static String entry(String name, String color) {
        return "{\"AppName\":\"" + name + "\",\"PkgName\":\"test." + name.toLowerCase() + "\","
                + "\"AppIcon\":\"http://apps.example/icons/" + color + ".png\"}";
    }

    private void serve(String catalogue) throws Exception {
        File file = folder.newFile("catalogue.json");
        Files.write(file.toPath(), catalogue.getBytes("UTF-8"));
        // Every entry built here names blue, so only blue.png is copied.
        folder.newFolder("icons");
        Files.copy(new File("stubs/catalogue/icons/blue.png").toPath(),
                new File(folder.getRoot(), "icons/blue.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = LinkServer.start(file);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * An entry for this very app, with an empty icon, which the screens must leave out.
     */
    private String ownEntry() {
        return "{\"AppName\":\"Me\",\"PkgName\":\"" + app.getPackageName() + "\",\"AppIcon\":\"\"}";
    }

    /**
     * Runs pending main-thread work and requires the next started activity to be a VIEW intent. It
     * returns that intent's URI with the store-details prefix removed, which leaves the package
     * name.
     */
    private String storePageOpened() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString().replace("market://details?id=", "");
    }

    @Test
    public void homeShowsThreeFrontLinksAndTwoTopGifts() throws Exception {
        // The front links get four other apps plus this one; the top gifts get two plus this one.
        serve("{\"/links/front.php\":[" + entry("Alpha", "blue") + "," + entry("Beta", "blue") + ","
                + entry("Gamma", "blue") + "," + entry("Delta", "blue") + "," + ownEntry() + "],"
                + "\"/links/top.php\":[" + entry("Top1", "blue") + "," + entry("Top2", "blue") + "," + ownEntry() + "]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View grid = home.findViewById(R.id.link_layout);
        View gift = home.findViewById(R.id.top_lay);
        // Waits until both the link grid and the gift area have become visible.
        Waiting.until("links", () -> grid.getVisibility() == View.VISIBLE && gift.getVisibility() == View.VISIBLE);

        GridView links = (GridView) home.findViewById(R.id.bottom_gridview);
        assertEquals(3, links.getAdapter().getCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            links.performItemClick(null, i, i);
            String pkg = storePageOpened();
            assertEquals(pkg, ((AppInfo) links.getAdapter().getItem(i)).getPackageName());
            shown.add(pkg);
        }
        // Three distinct packages, none of them this app's, mean the own entry was dropped and no
        // item was repeated.
        assertEquals(3, shown.size());
        assertFalse(shown.contains(app.getPackageName()));

        Set<String> gifts = new HashSet<>();
        gift.performClick();
        gifts.add(storePageOpened());
        home.findViewById(R.id.top_lay_left).performClick();
        gifts.add(storePageOpened());
        // The gift area and the left top item together must open both top packages, in either
        // order.
        assertEquals(new HashSet<>(java.util.Arrays.asList("test.top1", "test.top2")), gifts);
        assertNotNull(gift.getAnimation());

        ImageView giftIcon = (ImageView) home.findViewById(R.id.top_gift);
        // The gift icon's image is loaded later, so this waits for a BitmapDrawable.
        Waiting.until("gift icon", () -> giftIcon.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void homeStaysWholeOnABadReplyOrOffline() throws Exception {
        // An empty object serves none of the paths the screens ask for.
        serve("{}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // There is no view change to wait for here, so the test uses a fixed pause; afterwards
        // both areas must still be gone.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.top_lay).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the test models being offline. Home then loads nothing, so
        // frontLinks is empty right after setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.link_layout).getVisibility());
        assertTrue(offline.frontLinks.isEmpty());
    }

    @Test
    public void exitScreenListsEveryOtherAppOnceAndOpensItsStorePage() throws Exception {
        // The exit list holds three other apps, with this one placed between them.
        serve("{\"/StrangerFotosLtd/FotosExit/strangerfotosltdexit.php\":[" + entry("Alpha", "blue") + ","
                + ownEntry() + "," + entry("Beta", "blue") + "," + entry("Comet Chess", "blue") + "]}");
        Tu_Tari_Vapar_ExitActivity exit = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class).setup().get();
        GridView grid = (GridView) exit.findViewById(R.id.backActivityAppGrid);
        Waiting.until("exit apps", () -> grid.getAdapter() != null);

        Set<String> names = new HashSet<>();
        Set<Integer> heights = new HashSet<>();
        // Each row is built by the adapter and measured at width 90 with free height, so a name
        // that wraps would show in the measured height.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) row.findViewById(R.id.appname)).getText().toString());
            row.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            heights.add(row.getMeasuredHeight());
        }
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(new HashSet<>(java.util.Arrays.asList("Alpha", "Beta", "Comet Chess")), names);
        assertEquals("a two-line name leaves its row as high as the others", 1, heights.size());

        // Clicking the second row must open the store page of the package at that position.
        grid.performItemClick(null, 1, 1);
        assertEquals(((AppInfo) grid.getAdapter().getItem(1)).getPackageName(), storePageOpened());

        ((Button) exit.findViewById(R.id.btnno)).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitScreenOfflineShowsAnAlertThatOkCloses() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Tu_Tari_Vapar_ExitActivity exit = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class).setup().get();
        // Offline, setup shows this alert at once, and its positive button must dismiss it.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());

        // What the exit loader runs, with no link server answering: the list stays empty.
        exit.fetchExitApps();
        assertTrue(exit.appItems.isEmpty());
    }

    /**
     * The removal warning is suppressed because the SecurityManager calls below are deprecated for
     * removal.
     */
    @Test
    @SuppressWarnings("removal")
    public void yesLeavesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Tu_Tari_Vapar_ExitActivity exit = Robolectric.buildActivity(Tu_Tari_Vapar_ExitActivity.class).setup().get();
        final int[] exitStatus = {-1};
        // The previous manager is kept so that finally can put it back whatever happens.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty permission check lets every other check pass, including setting the
            // previous manager back.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            exit.findViewById(R.id.btnyes).performClick();
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(exit.isFinishing());
    }
}
