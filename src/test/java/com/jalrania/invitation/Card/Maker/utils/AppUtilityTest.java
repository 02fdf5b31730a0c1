/*
 * Checks AppUtility under Robolectric, with its fake external storage, connectivity service and
 * dialogs, using a plain Activity as the utility's context. Saved images are checked by parent
 * folder, leading bytes and decoded size, and each save must also update getfilesavedname. The
 * storage and network tests change global Robolectric state before each query, so each assertion
 * follows the state set just above it.
 */
package com.jalrania.invitation.Card.Maker.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AppUtilityTest {
    /**
     * Instance fields, so JUnit builds a fresh activity, utility and bitmap for every test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppUtility utility = new AppUtility(activity);
    /**
     * A 10x10 source, smaller than the 30x20 asked of saveBitmap, so the saved size proves
     * scaling.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

    private static File pictures(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
    }

    private static void assertStartsWith(byte[] magic, String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] head = new byte[magic.length];
            // One read is enough for a few header bytes; a short read leaves zeros, which fail the
            // comparison rather than pass it.
            in.read(head);
            assertArrayEquals(magic, head);
        }
    }

    @Test
    public void saveBitmapWritesScaledJpegAndKeepsItsPath() throws IOException {
        // Expects the file under Pictures/GrabbingGameStudios, in JPEG format and at 30x20.
        String path = utility.saveBitmap(bitmap, 30, 20);
        assertEquals(pictures("GrabbingGameStudios"), new File(path).getParentFile());
        // JPEG data begins with the marker bytes FF D8.
        assertStartsWith(new byte[]{(byte) 0xFF, (byte) 0xD8}, path);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(30, size.outWidth);
        assertEquals(20, size.outHeight);
        assertEquals(path, utility.getfilesavedname());
    }

    @Test
    public void saveFaceWritesPngIntoTheFaceFolder() throws IOException {
        // The face folder must be absent before the first saveFace and present after it.
        assertFalse(utility.isExistFaceFolder());
        String path = utility.saveFace(bitmap);
        assertEquals(pictures("save"), new File(path).getParentFile());
        // PNG data begins with 0x89 followed by the letters PNG.
        assertStartsWith(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, path);
        assertTrue(utility.isExistFaceFolder());
        assertEquals(path, utility.getfilesavedname());
    }

    @Test
    public void savesReturnNullWhenTheFileCannotBeWritten() throws IOException {
        // Plain files created where both target folders belong make the saves fail; they must
        // return null instead of throwing.
        pictures("").mkdirs();
        assertTrue(pictures("GrabbingGameStudios").createNewFile());
        assertTrue(pictures("save").createNewFile());
        assertNull(utility.saveBitmap(bitmap, 30, 20));
        assertNull(utility.saveFace(bitmap));
        // After only failed saves, getfilesavedname gives an empty string, not null.
        assertEquals("", utility.getfilesavedname());
    }

    @Test
    public void preferencesKeepWhatWasSet() {
        // Unset values read back as empty strings.
        assertEquals("", utility.getTemplate());
        assertEquals("", utility.getBackgrounds());
        utility.setTemplate("wedding");
        utility.setBackgrounds("f61");
        // A second utility on the same context sees the values, so they are stored beyond the
        // first instance's fields.
        AppUtility again = new AppUtility(activity);
        assertEquals("wedding", again.getTemplate());
        assertEquals("f61", again.getBackgrounds());
    }

    @Test
    public void storageChecksFollowTheMountState() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(utility.isExternalStorageAvailable());
        assertTrue(utility.isExternalStorageWriteable());
        assertTrue(utility.isExternalStorageAvailableAndWriteable());

        // Read-only media counts as available but not writable, and so fails the combined check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertTrue(utility.isExternalStorageAvailable());
        assertFalse(utility.isExternalStorageWriteable());
        assertFalse(utility.isExternalStorageAvailableAndWriteable());

        // Removed media is neither available nor writable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(utility.isExternalStorageAvailable());
        assertFalse(utility.isExternalStorageWriteable());
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // Builds a NetworkInfo with no detailed state, subtype 0, marked available, in the given
        // connection state.
        return ShadowNetworkInfo.newInstance(null, type, 0, true, state);
    }

    @Test
    public void internetNeedsAConnectedNetwork() {
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // With mobile and Wi-Fi both disconnected there is no internet; a single connected
        // network, Wi-Fi here, is enough afterwards.
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED));
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        assertFalse(utility.isConnectingToInternet());

        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
        assertTrue(utility.isConnectingToInternet());
    }

    @Test
    public void progressDialogShowsAndHides() {
        utility.showProgressDialog();
        // The latest dialog Robolectric recorded is taken to be the one that showProgressDialog
        // opened.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        utility.hideProgressDialog();
        assertFalse(dialog.isShowing());
    }
}
