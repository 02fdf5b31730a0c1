/*
 * Gathers device helpers around one Context: saving bitmaps as timestamped images in public
 * Pictures subfolders, checking connectivity and external storage state, showing a spinner
 * progress dialog, and storing two strings in the MyPrefs preferences. Both save methods record
 * the last written path in filesavepath, which getfilesavedname returns. That path is empty until
 * a save succeeds and keeps the earlier value after a failed save. The storage getters each
 * refresh their flags through checkStorage before reading them, so no separate call order is
 * needed.
 */
package com.jalrania.invitation.Card.Maker.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtility {
    public static int HEIGHT;

    /**
     * Subfolder of the public Pictures directory that saveBitmap writes into.
     */
    public static String photodir = "GrabbingGameStudios";
    public static int REQFRAMECODE = 10002;
    public static int REQERASECODE = 10001;

    String TAG = "APPUTIL";

    Context context;
    ProgressDialog pDialog;
    ProgressDialog progressDialog;

    /**
     * Set only by checkStorage and read right after it by the three storage getters.
     */
    private boolean externalStorageAvailable;
    private boolean externalStorageWriteable;

    /**
     * Absolute path of the most recent successful save; stays empty until one succeeds.
     */
    String filesavepath = "";

    SharedPreferences sharedpreferences;

    /**
     * The progress dialog is built once here, so the context must be able to show dialogs.
     * Preferences live in the private file MyPrefs.
     */
    public AppUtility(Context context) {
        this.context = context;
        pDialog = new ProgressDialog(context);
        sharedpreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }



    /**
     * Scales the bitmap to width x height and writes a quality-100 JPEG under
     * Pictures/GrabbingGameStudios. Returns null when the folder cannot be created or the file
     * cannot be written.
     */
    public String saveBitmap(Bitmap bitmap, int width, int height) {

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photodir);
        if (!dir.exists()) {
            // mkdirs also creates missing parent folders; if it fails nothing can be written, so
            // return before a file name is built.
            if (!dir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }
        // Names the file by the current time to the second, as IMG_yyyyMMdd_HHmmss.jpg, so two
        // saves within the same second map to the same file.
        File outFile = new File(dir.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        Log.e("PATH", outFile.getAbsolutePath());
        // width and height must be positive or createScaledBitmap throws; false turns off
        // filtering while scaling.
        Bitmap out = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // try-with-resources closes the stream on every path, including the early returns in both
        // catch blocks.
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            out.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            return null;
        }
        // Recorded only after the write finished, so a failed save leaves the previous path in
        // place.
        filesavepath = outFile.getAbsolutePath();
        return outFile.getAbsolutePath();
    }

        /**
         * Writes the bitmap unscaled as a PNG under Pictures/ plus Const.ALLSUIT_FACE, records the
         * path and returns it, or returns null when the folder or the file cannot be written.
         */
        public String saveFace(Bitmap bitmap) {

            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Const.ALLSUIT_FACE);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.d("MyCameraApp", "failed to create directory");
                    return null;
                }
            }
            File outFile = new File(dir.getPath() + File.separator + "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            Log.e("PATH", outFile.getAbsolutePath());
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (FileNotFoundException e) {
                Log.e("GREC", e.getMessage(), e);
                return null;
            } catch (IOException e) {
                Log.e("GREC", e.getMessage(), e);
                return null;
            }
            filesavepath = outFile.getAbsolutePath();
            return outFile.getAbsolutePath();
        }


    /**
     * Only checks whether the Pictures folder named by Const.ALLSUIT_FACE exists and never creates
     * it; saveFace creates it on demand.
     */
    public boolean isExistFaceFolder() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Const.ALLSUIT_FACE);
        return  dir.exists();

    }

    /**
     * Returns the path from the latest successful saveBitmap or saveFace, or an empty string
     * before either has succeeded.
     */
    public String getfilesavedname() {
        return filesavepath;
    }


    /**
     * Returns true as soon as any network from getAllNetworkInfo is in the CONNECTED state; a
     * missing service, a null array or no connected entry gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * MEDIA_MOUNTED sets both flags, MEDIA_MOUNTED_READ_ONLY sets only availability, and any other
     * state clears both.
     */
    private void checkStorage() {
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            externalStorageAvailable = externalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            externalStorageAvailable = true;
            externalStorageWriteable = false;
        } else {
            externalStorageAvailable = externalStorageWriteable = false;
        }

    }

    /**
     * Reuses the single dialog built in the constructor; because it is cancelable, the user can
     * close it with the back key.
     */
    public void showProgressDialog() {
        pDialog.setCancelable(true);
        pDialog.setMessage("Please wait...");

        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();
    }

    public void hideProgressDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }

    public boolean isExternalStorageAvailable() {
        checkStorage();
        return externalStorageAvailable;
    }

    public boolean isExternalStorageWriteable() {
        checkStorage();
        return externalStorageWriteable;
    }

    /**
     * True only when the state is MEDIA_MOUNTED, since the read-only state leaves the writeable
     * flag false.
     */
    public boolean isExternalStorageAvailableAndWriteable() {
        checkStorage();
        return (externalStorageAvailable && externalStorageWriteable);
    }

    public void setTemplate(String val) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("Template", val);
        // commit writes synchronously; getTemplate returns an empty string until this has been
        // called.
        editor.commit();
    }

    public String getTemplate() {
        return sharedpreferences.getString("Template", "");
    }

    public void setBackgrounds(String val) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("backgrounds", val);
        // commit writes synchronously; getBackgrounds returns an empty string until this has been
        // called.
        editor.commit();
    }

    public String getBackgrounds() {
        return sharedpreferences.getString("backgrounds", "");
    }

}
