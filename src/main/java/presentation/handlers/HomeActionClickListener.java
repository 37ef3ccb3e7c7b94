package presentation.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

/**
 * Kind 0 opens the store listing, 1 shows the disclaimer dialog, and any other value shares a
 * store link.
 */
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
                Activity activity = home;
                try {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("market://details?id=");
                    sb.append(activity.getPackageName());
                    // The market scheme needs a store app to handle it. Without one,
                    // ActivityNotFoundException switches to the web listing below.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                } catch (ActivityNotFoundException ex) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("http://play.google.com/store/apps/details?id=");
                    sb2.append(activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())));
                }
                break;
            }
            case 1: {
                HomeActivity homeActivity = home;
                final MaterialDialog dialog = new MaterialDialog(homeActivity, ModalDialog.INSTANCE);
                DialogCustomViewExtKt.customView(dialog, R.layout.dialog_disclaimer, null, false, true, false, false);
                dialog.show();
                break;
            }
            default: {
                Activity activity2 = home;
                // Example share text: the share_message string, one space, then the web listing
                // URL for this package.
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("http://play.google.com/store/apps/details?id=");
                sb3.append(activity2.getPackageName());
                final String string = sb3.toString();
                final StringBuilder sb4 = new StringBuilder();
                sb4.append(activity2.getString(R.string.share_message));
                sb4.append(" ");
                sb4.append(string);
                final String string2 = sb4.toString();
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", string2);
                intent.setType("text/plain");
                // A chooser is shown on every share, so no default app is reused silently.
                activity2.startActivity(Intent.createChooser(intent, "Share to"));
                break;
            }
        }
    }
}
