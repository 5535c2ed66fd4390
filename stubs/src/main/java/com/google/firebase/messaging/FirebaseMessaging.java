// Stand-in for Firebase Cloud Messaging's entry point: hands out this install's registration token,
// made once per install and kept in the app's preferences. A new token is handed to the app's
// messaging service (the one whose intent filter takes MESSAGING_EVENT) as onNewToken.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS = "firebase_messaging";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        // A new object on every call, unlike Firebase's singleton; only the stored token is
        // shared.
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        return new Task<>(ensureToken(), null);
    }

    /** Returns the stored token; the first call of an install makes one and tells the app's service. */
    public synchronized String ensureToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token != null) {
            return token;
        }
        // A random UUID without its 4 hyphens (32 hex digits) made locally; Firebase gets the
        // token from the FCM servers.
        token = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putString(KEY_TOKEN, token).apply();
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (!services.isEmpty()) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setClassName(context.getPackageName(), services.get(0).serviceInfo.name)
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
        return token;
    }
}
