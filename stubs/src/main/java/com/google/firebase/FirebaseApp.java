// Stand-in for Firebase's app object (firebase-common): holds the application context the Firebase
// stand-ins work with. Initialising it also gives the install its messaging token (see
// FirebaseMessaging).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Another context replaces the instance here; Firebase keeps and returns the existing
        // default app.
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
            FirebaseMessaging.getInstance().ensureToken();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized: call FirebaseApp.initializeApp(Context) first");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    @Override
    public String toString() {
        return "FirebaseApp[" + context.getPackageName() + "]";
    }
}
