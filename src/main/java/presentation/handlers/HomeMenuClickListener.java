/*
 * Handles home menu buttons chosen by kind: 0 opens the navigation drawer, 1 opens the favorites
 * screen, and any other value opens the more_app_link address.
 */
package presentation.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.presentation.main.FavoriteActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;

import navigation.ActivityStarter;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity home;

    public HomeMenuClickListener(HomeActivity home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.LEFT);
                break;
            }
            case 1: {
                ActivityStarter.start(home, FavoriteActivity.class);
                break;
            }
            default: {
                home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.more_app_link))));
                break;
            }
        }
    }
}
