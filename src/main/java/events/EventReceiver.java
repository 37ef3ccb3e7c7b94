package events;

import android.os.Bundle;

/** Takes analytics events; its owner hands it in. */
public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
