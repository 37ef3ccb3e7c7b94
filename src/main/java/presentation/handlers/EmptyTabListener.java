package presentation.handlers;

public final class EmptyTabListener implements com.google.android.material.tabs.c_2.b_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyTabListener INSTANCE = new EmptyTabListener();
}
