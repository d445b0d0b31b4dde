/*
 * Checks the screen shown after a picture is saved. The setup places an empty .jpeg in the app's
 * folder on Robolectric's external storage, puts its path in AppConstants.savedImagePath and marks
 * the save pending. All of this happens before SaveShare starts, because the activity reads these
 * shared statics. The tests then press its buttons and read back the intents, toasts and dialogs
 * that Robolectric records instead of acting on them.
 */
package obmezo.pbgphotoeditot.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obmezo.pbgphotoeditot.photoeditor.Activity.Image_Edit_Activity2;
import obmezo.pbgphotoeditot.photoeditor.Activity.My_Creation_Activity;
import obmezo.pbgphotoeditot.photoeditor.Activity.SaveShare;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    public SaveShare saveShare;

    @Before
    public void openSaveShare() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        folder.mkdirs();
        File picture = new File(folder, "20261216_090000.jpeg");
        picture.createNewFile();
        AppConstants.savedImagePath = picture.getPath();
        Image_Edit_Activity2.savePending = true;
        saveShare = Robolectric.setupActivity(SaveShare.class);
    }

    // The only test that asks FileProvider for a URI: it caches its roots, and each test has
    // its own external storage.
    @Test
    public void shareButtonsSendTheContentUriToEachApp() {
        assertEquals(AppConstants.savedImagePath, ((TextView) saveShare.findViewById(R.id.tvFinalImagePath)).getText().toString());
        // Pairs of view-id name and the package each share button targets; the names are looked up
        // as strings so that one loop covers all five buttons.
        String[][] apps = {{"iv_whatsapp", "com.whatsapp"}, {"iv_facebook", "com.facebook.katana"},
                {"iv_instragram", "com.instagram.android"}, {"iv_Hike", "com.bsb.hike"}, {"iv_tiwetter", "com.twitter.android"}};
        for (String[] app : apps) {
            // getIdentifier gives 0 for a name that is not in the resources, and then no view is
            // found and the click throws.
            saveShare.findViewById(saveShare.getResources().getIdentifier(app[0], "id", saveShare.getPackageName())).performClick();
            Intent sent = shadowOf(saveShare).getNextStartedActivity();
            assertEquals(app[1], sent.getPackage());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The file is handed out through the FileProvider, not as a file URI: the path after
            // the provider's root name is the folder name, percent-encoded, then the file name.
            assertEquals("content://obmezo.pbgphotoeditot.photoeditor.fileprovider/saved/Photo%20Editor/20261216_090000.jpeg", stream.toString());
        }

        saveShare.moreButton.performClick();
        Intent chooser = shadowOf(saveShare).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent offered = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the scheme is checked here; the full URI was already compared above for the
        // single-app buttons.
        assertEquals("content", ((Uri) offered.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // From here on Robolectric throws ActivityNotFoundException for an intent that no
        // installed activity handles, which is what sends the Twitter button down its toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        saveShare.twitterButton.performClick();
        assertEquals("Twitter doesn't installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewOpensFullScreenAndHomeStartsANewTask() {
        // With no ad network the interstitial fails to load, so the save stays pending.
        assertTrue(Image_Edit_Activity2.savePending);

        saveShare.finalImage.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull((ImageView) preview.findViewById(R.id.iv_image));

        saveShare.homeButton.performClick();
        Intent home = shadowOf(saveShare).getNextStartedActivity();
        assertEquals(My_Creation_Activity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the whole flag set also proves that no other flag is added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(saveShare.isFinishing());
    }
}
