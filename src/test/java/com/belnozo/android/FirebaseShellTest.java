/*
 * Exercises the push messaging service and the token test screen under Robolectric. The first test
 * hands the service a data message with a title, body and link, reads the posted notification back
 * from the shadow NotificationManager, and starts the activity named by its content intent to see
 * the link loaded. The second test starts TestFirebaseActivity and waits for its log text to
 * report how the token fetch failed.
 */
package com.belnozo.android;

import static com.belnozo.android.WebShell.start;
import static com.belnozo.android.WebShell.waitFor;
import static com.belnozo.android.WebShell.webViewOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseShellTest {
    @Test
    public void pushWithALinkPostsANotificationThatOpensTheLinkInTheWebView() {
        BelnoZoFirebaseMessagingService service = Robolectric.setupService(BelnoZoFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Golo!")
                .addData("body", "Benfica 1-0")
                .addData("link", "https://belnozo.com/jogo/42")
                .build());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The channel must exist under exactly this id, and one message must post exactly one
        // notification.
        assertNotNull(manager.getNotificationChannel("belnozo_notifications_v3"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Golo!", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The PendingIntent's saved intent shows where a tap leads: WebViewActivity, carrying the
        // link.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        WebViewActivity activity = start(WebViewActivity.class, opened);
        assertEquals("https://belnozo.com/jogo/42", shadowOf(webViewOf(activity)).getLastLoadedUrl());
    }

    @Test
    public void testScreenShowsTheFirebaseAppAndTheTokenFetchsOutcome() {
        TestFirebaseActivity activity = start(TestFirebaseActivity.class, null);
        // The log is the first child of the content frame, read as a TextView.
        TextView log = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // No Play services here: the library's own failure.
        waitFor(() -> log.getText().toString().contains("ERRO AO OBTER TOKEN"));
        String text = log.getText().toString();
        // Each assertion passes the full log text as its message, so a failure shows what was
        // actually written.
        assertTrue(text, text.contains("Project ID: placeholder-project"));
        assertTrue(text, text.contains("Erro: java.util.concurrent.ExecutionException: java.io.IOException: MISSING_INSTANCEID_SERVICE"));
        assertTrue(text, text.contains("Serviço Instance ID não encontrado"));
    }
}
