/*
 * Handles Ok on the home screen's location notice: it records the consent in the
 * my_app_preferences file, then asks for the coarse location permission.
 */
package handlers;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.SynoVex.ManajemenKeuanganKeluarga.MainActivity;

/** The location notice's Ok: stores the consent and asks for the location permission (request code 1). */
public final class LocationConsentListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public LocationConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        activity.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("location_consent", true).apply();
        // Request code 1 is what the activity's permission result receives to tell this request
        // apart.
        ActivityCompat.requestPermissions(activity,
                new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
