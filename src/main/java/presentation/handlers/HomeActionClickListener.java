/*
 * Handles three home screen buttons chosen by kind: 0 opens this app's store listing, 1 shows a
 * disclaimer dialog, and any other value shares a text containing the listing address.
 */
package presentation.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity home;

    public HomeActionClickListener(HomeActivity home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                try {
                    // The store app's market scheme is tried first; if no activity handles it, the
                    // ActivityNotFoundException falls back to the web listing page.
                    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName())));
                } catch (ActivityNotFoundException ex) {
                    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName())));
                }
                break;
            }
            case 1: {
                final MaterialDialog dialog = new MaterialDialog(home, ModalDialog.INSTANCE);
                // The dialog_disclaimer layout becomes the dialog's custom view before it is
                // shown.
                DialogCustomViewExtKt.customView(dialog, R.layout.dialog_disclaimer, null, false, true, false, false);
                dialog.show();
                break;
            }
            default: {
                final String listing = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the share_message string, a space, then the web listing
                // address built from the package name.
                intent.putExtra(Intent.EXTRA_TEXT, home.getString(R.string.share_message) + " " + listing);
                intent.setType("text/plain");
                // Wrapping the intent in a chooser shows the app picker every time rather than
                // going to a default app.
                home.startActivity(Intent.createChooser(intent, "Share to"));
                break;
            }
        }
    }
}
