/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a system notification that opens
 * WebViewActivity. onMessageReceived takes the title and body from the notification payload. It
 * fills any gaps from the data map's "title" and "body" keys and then from fixed defaults,
 * resolves a link, and passes all of it to sendNotification. sendNotification registers the
 * channel, builds a high-priority notification whose tap intent carries the link as the "url"
 * extra, and posts it. onNewToken stores each new token in the FCM_PREFS preferences and
 * subscribes the device to the "all" topic.
 */
package com.belnozo.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belnozo.obfuscated.ChannelSettings;

import java.util.Map;
import java.util.Objects;

/**
 * Serviço de Firebase Cloud Messaging
 * 
 * Recebe e exibe notificações push do Firebase
 */
public class BelnoZoFirebaseMessagingService extends FirebaseMessagingService {
    
    private static final String TAG = "MatchAppFCM";
    private static final String CHANNEL_ID = "belnozo_notifications_v3";
    private static final String CHANNEL_NAME = "MatchApp Notificações";
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        
        remoteMessage.getFrom();
        Objects.toString(remoteMessage.getData());
        
        // Verificar se a mensagem contém payload da notificação
        String title = null;
        String body = null;
        
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        
        // Se faltar título ou body, completar com os valores do payload 'data'
        if (title == null || title.isEmpty() || body == null || body.isEmpty()) {
            String dataTitle = remoteMessage.getData().get("title");
            String dataBody = remoteMessage.getData().get("body");
            
            if ((title == null || title.isEmpty()) && dataTitle != null && !dataTitle.isEmpty()) {
                title = dataTitle;
            }
            if ((body == null || body.isEmpty()) && dataBody != null && !dataBody.isEmpty()) {
                body = dataBody;
            }
        }
        
        // Garantir que temos título e body válidos
        if (title == null || title.isEmpty()) {
            title = "MatchApp";
        }
        if (body == null || body.isEmpty()) {
            body = "Nova notificação";
        }
        
        // Extrair link (url) do payload, se houver
        Map<String, String> data = remoteMessage.getData();
        String link = null;
        // The key priority is "link", then "url", then "click_action". A key that is present with
        // a null value still ends the search with a null link, so the notification's click action
        // below can still apply.
        if (data.containsKey("link")) {
            link = data.get("link");
        } else if (data.containsKey("url")) {
            link = data.get("url");
        } else if (data.containsKey("click_action")) {
            link = data.get("click_action");
        }
        
        // Se não encontrou link no data, usar o clickAction do notification payload
        if (link == null && remoteMessage.getNotification() != null) {
            link = remoteMessage.getNotification().getClickAction();
        }
        
        // Enviar notificação na barra do app (pop-up)
        sendNotification(title, body, link, data);
    }
    
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        
        // Enviar token para a WebView
        sendTokenToWebView(token);
        
        // Inscrever automaticamente no tópico 'all'
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("all");
    }
    
    /**
     * Uses the same defaults as onMessageReceived, but only for null values; an empty title or
     * body is passed through as is.
     */
    private void handleDataMessage(Map<String, String> data) {
        String title = data.get("title");
        String body = data.get("body");
        sendNotification(title == null ? "MatchApp" : title, body == null ? "Nova notificação" : body,
                data.get("click_action"), data);
    }
    
    private void handleNotification(String title, String body, Map<String, String> data) {
        sendNotification(title, body, data.get("click_action"), data);
    }
    
    /**
     * Cria notificação na barra do app (pop-up)
     */
    private void sendNotification(String title, String messageBody, String link, Map<String, String> data) {
        createNotificationChannel();
        
        Intent intent = new Intent(this, WebViewActivity.class);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TOP closes any
        // activities above an existing WebViewActivity in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        // Extrair link do data (tem prioridade sobre o link recebido)
        String dataLink = null;
        if (data != null) {
            if (data.containsKey("link")) {
                dataLink = data.get("link");
            } else if (data.containsKey("url")) {
                dataLink = data.get("url");
            } else if (data.containsKey("click_action")) {
                dataLink = data.get("click_action");
            }
        }
        String finalLink = link;
        // A non-empty data link overrides the passed link; otherwise the passed link stays unless
        // it is null. With link "a" and data "url" = "", finalLink stays "a". With link null and
        // data "link" = "", it becomes "", which the check below drops.
        if ((dataLink != null && !dataLink.isEmpty()) || finalLink == null) {
            finalLink = dataLink;
        }
        
        // Adicionar link como extra no intent para a Activity processar
        if (finalLink != null && !finalLink.isEmpty()) {
            intent.putExtra("url", finalLink);
        }
        
        // The clock-based request code keeps the PendingIntents of different notifications
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's url extra.
        // The cast keeps only the low 32 bits and may be negative. FLAG_IMMUTABLE is mandatory
        // when targeting Android 12 or later.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        
        // Som customizado para todas as notificações
        android.net.Uri soundUri = android.net.Uri.parse(
            "android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
        
        // The priority, sound, vibration and lights set here govern only below Android 8.0; from
        // 8.0 on, the channel's settings apply. The same PendingIntent serves as both the tap
        // action and the full-screen intent.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_custom))
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setFullScreenIntent(pendingIntent, true);
        
        try {
            NotificationManager notificationManager = 
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            
            if (notificationManager != null) {
                // The notification id also comes from the clock, so each message adds a new
                // notification instead of replacing the previous one.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    /**
     * Cria canal de notificação (necessário para Android 8.0+)
     */
    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelSettings.newChannel();

            // Configurações adicionais do canal
            ChannelSettings.configureLights(channel);
            ChannelSettings.configureBadge(channel);
            ChannelSettings.configureBypassDnd(channel);
            ChannelSettings.configureLockscreen(channel);
            // The pattern is delay, on, off, on in milliseconds: vibrate at once for 250 ms, pause
            // 250 ms, then vibrate 250 ms.
            channel.setVibrationPattern(new long[]{0, 250, 250, 250});
            ChannelSettings.configureGroup(channel);
            ChannelSettings.configureDescription(channel);
            ChannelSettings.configureImportance(channel);
            
            // Configurar som customizado para o canal
            android.media.AudioAttributes audioAttributes = new android.media.AudioAttributes.Builder()
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            
            android.net.Uri soundUri = android.net.Uri.parse(
                "android.resource://" + getPackageName() + "/" + R.raw.notification_sound);
            // Once a channel is created, the app cannot change its sound, so a different sound set
            // here only reaches devices that have not yet registered this channel.
            channel.setSound(soundUri, audioAttributes);
            
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
    
    /**
     * Envia token para a WebView (via SharedPreferences)
     */
    private void sendTokenToWebView(String token) {
        // Salvar token em SharedPreferences
        android.content.SharedPreferences prefs = getSharedPreferences("FCM_PREFS", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but readers of FCM_PREFS in the same process see
        // the new token immediately.
        prefs.edit().putString("fcm_token", token).apply();
    }
}
