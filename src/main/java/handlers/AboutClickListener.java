/*
 * Handles a tap on an about row: row 0 opens the privacy policy screen, and any other row opens an
 * e-mail app with a bare mailto: address and the app name as subject.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.SynoVex.ManajemenKeuanganKeluarga.PrivacyPolicy;
import com.SynoVex.ManajemenKeuanganKeluarga.R;
import com.SynoVex.ManajemenKeuanganKeluarga.TentangSynoVex;

/** An about row: 0 the privacy policy, 1 an e-mail to the developer. */
public final class AboutClickListener implements View.OnClickListener {
    private final TentangSynoVex activity;
    private final int row;

    public AboutClickListener(TentangSynoVex activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        if (row == 0) {
            activity.startActivity(new Intent(activity, PrivacyPolicy.class));
        } else {
            // ACTION_SENDTO with a mailto: URI offers only e-mail apps; the recipient is left for
            // the user to fill in.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)));
        }
    }
}
