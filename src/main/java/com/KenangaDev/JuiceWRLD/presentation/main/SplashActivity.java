package com.KenangaDev.JuiceWRLD.presentation.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import appupdate.UpdateManager;
import presentation.handlers.AppUpdateHandler;
import presentation.handlers.CallbackDispatcher;

/** Checks for an update of the app, then goes on into Home. */
public final class SplashActivity extends AppCompatActivity {
    /** The update flow reports back under this request code. */
    public final int requestCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateManager manager = new UpdateManager(this);
        // Home is not opened here. Calling continueToApp is left to these two listeners.
        manager.getAppUpdateInfo()
                .addOnSuccessListener(new AppUpdateHandler(manager, this))
                .addOnFailureListener(new CallbackDispatcher(this));
    }

    public void continueToApp() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish, so back from Home does not return to the splash screen.
        finish();
    }
}
