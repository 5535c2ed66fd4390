/*
 * Builds and posts notifications through the AndroidX compat builder. On Android O and later, each
 * build registers the config's channel with the system and sets its id on the builder. An optional
 * consumer then customizes the builder before build. notify posts the result under a tag and id,
 * and notifyDefault uses a shared channel named after the package.
 */
package cn.ralvitor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    public static Notification buildNotification(ChannelConfig config,
                                                 AppContextHolder.Consumer<NotificationCompat.Builder> consumer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) AppContextHolder.getApp()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(config.getChannel());
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContextHolder.getApp());

        // Guarded like the channel creation, because below O the config holds no channel and
        // extractChannel would return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(ChannelConfig.extractChannel(config).getId());
        }

        // A null consumer leaves the builder with only its context and, on O and later, the
        // channel id.
        if (consumer != null) {
            consumer.accept(builder);
        }

        return builder.build();
    }

    public static void notifyDefault(int id, AppContextHolder.Consumer<NotificationCompat.Builder> consumer) {
        notify(null, id, ChannelConfig.DEFAULT_CONFIG, consumer);
    }

    public static void notify(String tag, int id, ChannelConfig config,
                              AppContextHolder.Consumer<NotificationCompat.Builder> consumer) {
        NotificationManagerCompat.from(AppContextHolder.getApp()).notify(tag, id, buildNotification(config, consumer));
    }

    public static class ChannelConfig {
        /**
         * Built when ChannelConfig is first initialized, so AppContextHolder.getApp must already
         * return the application at that point. The channel id and name are both the package name.
         */
        public static final ChannelConfig DEFAULT_CONFIG
                = new ChannelConfig(
                AppContextHolder.getApp().getPackageName(),
                AppContextHolder.getApp().getPackageName(),
                NotificationManager.IMPORTANCE_DEFAULT);
        public NotificationChannel channel;

        public ChannelConfig(String channelId, CharSequence channelName, int importance) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(channelId, channelName, importance);
            }
        }

        public static NotificationChannel extractChannel(ChannelConfig config) {
            return config.channel;
        }

        public NotificationChannel getChannel() {
            return channel;
        }
    }

}
