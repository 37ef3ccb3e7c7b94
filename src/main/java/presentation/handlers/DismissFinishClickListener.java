/*
 * Closes a dialog and then finishes the home activity in one click, so the dialog is dismissed
 * before its host activity goes away.
 */
package presentation.handlers;

import android.app.Dialog;
import android.view.View;

import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;

public final class DismissFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeActivity activity;

    public DismissFinishClickListener(Dialog dialog, HomeActivity homeActivity) {
        this.dialog = dialog;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
