package presentation.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.KenangaDev.JuiceWRLD.R;
import com.KenangaDev.JuiceWRLD.presentation.main.FavoriteActivity;
import com.KenangaDev.JuiceWRLD.presentation.main.HomeActivity;

import navigation.ActivityStarter;
import kotlin.Pair;

/**
 * Kind 0 acts on the drawer, 1 opens favorites, and any other value opens the more_app_link URL.
 */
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
                HomeActivity activity = this.home;
                ((DrawerLayout)activity.findViewById(R.id.drawer_layout)).openDrawer(3);
                break;
            }
            case 1: {
                HomeActivity activity = this.home;
                // Favorites is started with no extra values.
                ActivityStarter.start(activity, FavoriteActivity.class, new Pair[0]);
                break;
            }
            default: {
                Activity activity2 = this.home;
                // The link comes from resources, so changing it needs no code change here.
                activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity2.getString(R.string.more_app_link))));
                break;
            }
        }
    }
}
