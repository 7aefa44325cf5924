package com.belnozo.obfuscated;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push notification channel's settings (API 26+), one call each. The id must match the
 * messaging service's CHANNEL_ID, the name its CHANNEL_NAME.
 */
public final class ChannelSettings {
    public static NotificationChannel newChannel() {
        return new NotificationChannel("belnozo_notifications_v3", "MatchApp Notificações", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void configureBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void configureBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void configureLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void configureGroup(NotificationChannel channel) {
        // The channel stays in no group: creating a channel that names a group nobody created
        // throws, and the app creates none.
    }

    public static void configureDescription(NotificationChannel channel) {
        channel.setDescription("Alertas de jogos e novidades do site");
    }

    public static void configureImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }
}
