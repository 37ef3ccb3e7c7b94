/*
 * Shared no-op tab configuration strategy: tabs created by a TabLayoutMediator keep their defaults
 * because onConfigureTab sets nothing.
 */
package presentation.handlers;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class EmptyTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final EmptyTabListener INSTANCE = new EmptyTabListener();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {}
}
