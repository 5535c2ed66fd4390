// Stand-in for Firebase Cloud Messaging's received message. It is read from a Bundle of strings: the
// keys NOTIFICATION_TITLE, NOTIFICATION_BODY and NOTIFICATION_ICON make up the notification payload
// (none of them: no notification), every other string is a data pair.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final String NOTIFICATION_TITLE = "notification.title";
    public static final String NOTIFICATION_BODY = "notification.body";
    public static final String NOTIFICATION_ICON = "notification.icon";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            // Only keys starting with "notification." are dropped; Firebase's getData also leaves
            // out its reserved keys such as from and those starting with google. or gcm.
            if (value != null && !key.startsWith("notification.")) {
                data.put(key, value);
            }
        }
        String title = bundle.getString(NOTIFICATION_TITLE);
        String body = bundle.getString(NOTIFICATION_BODY);
        String icon = bundle.getString(NOTIFICATION_ICON);
        notification = title == null && body == null && icon == null ? null : new Notification(title, body, icon);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;

        Notification(String title, String body, String icon) {
            this.title = title;
            this.body = body;
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        /** The name of the drawable the sender asked for, or null. */
        public String getIcon() {
            return icon;
        }
    }
}
