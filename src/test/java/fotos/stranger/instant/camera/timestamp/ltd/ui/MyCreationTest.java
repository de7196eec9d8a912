/*
 * Checks the creations gallery and the single-picture viewer against real files in the DCIM
 * subfolder held in the folder field. Pictures are written with Pictures.write before the gallery
 * is built, because the gallery reads the folder when it starts and again on resume. Gallery item
 * clicks pass through an interstitial. With an ad loaded, the viewer starts only once an idle runs
 * the close callback; after show clears the flag, it starts at once. The viewer takes the picture
 * path from the imgPath extra, and its delete and share buttons are judged by the file left on
 * disk, the toasts shown and the intents started.
 */
package fotos.stranger.instant.camera.timestamp.ltd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import fotos.stranger.instant.camera.timestamp.ltd.Pictures;
import fotos.stranger.instant.camera.timestamp.ltd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Must be the folder the gallery lists, since every test puts its files here.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Insta Timestamp Camera");

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the next started intent targets the viewer, and gives the picture path carried
     * in its imgPath extra.
     */
    private String openedPicture() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyCreationView.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("imgPath");
    }

    @Test
    public void listsTheFolderImagesAndOpensTheTappedOne() throws Exception {
        File first = Pictures.write(new File(folder, "IMG_1.jpg"), 40, 30, "1");
        File second = Pictures.write(new File(folder, "IMG_2.jpg"), 40, 30, "1");
        // The non-image file must be left out, which is why the grid count below is 2 and not 3.
        new File(folder, "notes.txt").createNewFile();
        MyCreation creations = Robolectric.buildActivity(MyCreation.class).setup().get();
        idle();
        GridView grid = (GridView) creations.findViewById(R.id.mywork_gridView);
        assertEquals(2, grid.getAdapter().getCount());
        // The no-image text is hidden once the grid has items.
        assertEquals(View.GONE, creations.findViewById(R.id.mywork_noimage).getVisibility());
        View row = grid.getAdapter().getView(0, null, grid);
        String path = ((CreationItem) grid.getAdapter().getItem(0)).getPath();
        // The row text is the file's modification time in the pattern MMM dd hh:mm aaa, using the
        // default locale and time zone. For example, a 14:05 modification shows as 02:05 PM after
        // the month and day.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(new File(path).lastModified())),
                ((TextView) row.findViewById(R.id.text)).getText().toString());

        // The ad is still loaded, so the click starts nothing until the idle lets the ad close.
        grid.performItemClick(null, 1, 1);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        idle();
        String opened = openedPicture();
        assertEquals(((CreationItem) grid.getAdapter().getItem(1)).getPath(), opened);
        // The test does not fix the order of the two files in the grid, so it only requires the
        // opened path to be one of them.
        assertTrue(opened.equals(first.getPath()) || opened.equals(second.getPath()));

        // show clears the loaded flag, so the next click opens the viewer with no idle.
        creations.interstitialAd.show();
        grid.performItemClick(null, 0, 0);
        assertEquals(path, openedPicture());
    }

    @Test
    public void emptyFolderShowsTheNoImageTextUntilAPictureLands() throws Exception {
        ActivityController<MyCreation> controller = Robolectric.buildActivity(MyCreation.class).setup();
        MyCreation creations = controller.get();
        // With an empty folder, the no-image text shows and the grid is hidden.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.mywork_noimage).getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.mywork_gridView).getVisibility());

        // Writing a picture between pause and resume checks that resume reads the folder again and
        // swaps the grid back in.
        controller.pause();
        Pictures.write(new File(folder, "IMG_1.jpg"), 40, 30, "1");
        controller.resume();
        assertEquals(View.GONE, creations.findViewById(R.id.mywork_noimage).getVisibility());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.mywork_gridView).getVisibility());
    }

    @Test
    public void aFolderThatCannotBeListedShowsTheNoImageText() throws Exception {
        folder.getParentFile().mkdirs();
        // Creating the folder path as a plain file makes listing it fail, since File.listFiles
        // gives null for a non-directory. The gallery must still show the no-image text.
        folder.createNewFile();
        MyCreation creations = Robolectric.buildActivity(MyCreation.class).setup().get();
        assertEquals(View.VISIBLE, creations.findViewById(R.id.mywork_noimage).getVisibility());
    }

    private MyCreationView view(File picture) {
        // Starts the viewer with the same imgPath extra that the gallery's click puts on its
        // intent.
        return Robolectric.buildActivity(MyCreationView.class,
                new Intent(app, MyCreationView.class).putExtra("imgPath", picture.getPath())).setup().get();
    }

    @Test
    public void viewerShowsThePictureAndDeletesItAfterConfirming() throws Exception {
        File picture = Pictures.write(new File(folder, "IMG_1.jpg"), 40, 30, "1");
        MyCreationView viewer = view(picture);
        // A non-null drawable shows the picture was decoded from the given path.
        assertNotNull(((ImageView) viewer.findViewById(R.id.imageView_myworkview)).getDrawable());

        viewer.findViewById(R.id.ic_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The delete button only opens the confirmation, so the file must still exist until the
        // positive button is pressed.
        assertTrue(picture.exists());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming and idling, the file is gone, a toast reports it and the viewer
        // finishes.
        assertFalse(picture.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerSharesToAnyAppOrToTheChosenOne() throws Exception {
        File picture = Pictures.write(new File(folder, "IMG_1.jpg"), 40, 30, "1");
        MyCreationView viewer = view(picture);
        viewer.findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND intent in a chooser, with the picture's file URI
        // as EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.ic_what).performClick();
        // No app is registered for these two buttons' targets, so each shows its not-found toast
        // and starts nothing.
        assertEquals("WhatsApp App is not Found.", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.ic_face).performClick();
        assertEquals("Facebook App is not Found.", ShadowToast.getTextOfLatestToast());

        ResolveInfo instagram = new ResolveInfo();
        instagram.activityInfo = new ActivityInfo();
        instagram.activityInfo.packageName = "com.instagram.android";
        instagram.activityInfo.name = "com.instagram.android.Main";
        // Registering a launcher activity for this package makes the package manager report the
        // app as installed. The ic_insta button then sends the picture straight to that package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.instagram.android"), instagram);
        viewer.findViewById(R.id.ic_insta).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.instagram.android", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
