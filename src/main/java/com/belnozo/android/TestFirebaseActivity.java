/*
 * Diagnostic screen that prints Firebase checks into a single TextView. onCreate logs the default
 * FirebaseApp's name, project id, app id and API key prefix, then requests the FCM token with a
 * TaskCompleteListener. A successful token result triggers a subscription to the "test" topic with
 * another TaskCompleteListener. The public static handleTokenResult, handleSubscribeResult and
 * appendLog methods forward to the private handlers so other classes can reach them. All output
 * goes through log, which moves the work onto the UI thread.
 */
package com.belnozo.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belnozo.obfuscated.ErrorFormatter;
import com.belnozo.obfuscated.TaskCompleteListener;
import com.belnozo.obfuscated.TaskRunnable2;

/**
 * Activity de teste para verificar funcionamento do Firebase
 */
public class TestFirebaseActivity extends Activity {
    private static final String TAG = "TestFirebase";
    private TextView logView;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        logView = new TextView(this);
        logView.setPadding(20, 20, 20, 20);
        logView.setTextSize(12);
        setContentView(logView);
        
        log("=== TESTE FIREBASE ===\n");
        
        // Testar se Firebase está inicializado
        try {
            // getInstance throws when no default app has been initialized. An API key shorter than
            // 10 characters also throws in substring. Both cases land in the catch below.
            FirebaseApp app = FirebaseApp.getInstance();
            log("✅ Firebase App: " + app.getName());
            log("✅ Project ID: " + app.getOptions().getProjectId());
            log("✅ App ID: " + app.getOptions().getApplicationId());
            log("✅ API Key: " + app.getOptions().getApiKey().substring(0, 10) + "...\n");
        } catch (Exception e) {
            log("❌ Erro Firebase App: " + e.getMessage() + "\n");
        }
        
        // Testar FirebaseMessaging
        log("🔄 Obtendo token FCM...\n");
        
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new TaskCompleteListener(this, 0));
    }

    public static void handleTokenResult(TestFirebaseActivity activity, Task task) {
        activity.onTokenResult(task);
    }

    public static void appendLog(TestFirebaseActivity activity, String text) {
        activity.appendLogLine(text);
    }

    public static void handleSubscribeResult(TestFirebaseActivity activity, Task task) {
        activity.onSubscribeResult(task);
    }

    /**
     * Touches the TextView, so it must run on the UI thread.
     */
    private void appendLogLine(String text) {
        logView.append(text + "\n");
    }

    private void onSubscribeResult(Task task) {
        if (task.isSuccessful()) {
            log("✅ INSCRITO NO TÓPICO 'test'!");
            log("\n📱 ENVIE UMA NOTIFICAÇÃO PARA O TÓPICO 'test'");
            log("No Firebase Console:\n");
            log("1. Cloud Messaging > New campaign");
            log("2. Target: Topic > test");
            log("3. Send test message\n");
        } else {
            log("❌ Erro ao inscrever: " + task.getException());
        }
    }

    private void onTokenResult(Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            log("✅ TOKEN FCM OBTIDO COM SUCESSO!");
            log("Token: " + token.substring(0, 20) + "...");
            log("Tamanho: " + token.length() + " caracteres\n");
            
            // Agora vamos inscrever no tópico "test"
            log("🔄 Inscrevendo no tópico 'test'...\n");
            // The subscription is requested only after a token has been obtained, so a failed
            // token request never reaches the topic step.
            FirebaseMessaging.getInstance().subscribeToTopic("test")
                .addOnCompleteListener(new TaskCompleteListener(this, 1));
            
        } else {
            Exception e = task.getException();
            log("❌ ERRO AO OBTER TOKEN!");
            log(ErrorFormatter.format(e, new StringBuilder("Erro: ")));
            log("Tipo: " + e.getClass().getSimpleName());
            
            // The message is matched against two known error codes to print a hint; any other
            // message gets no hint.
            if (e.getMessage() != null) {
                if (e.getMessage().contains("MISSING_INSTANCEID_SERVICE")) {
                    log("\n⚠️ Serviço Instance ID não encontrado");
                    log("Verifique o google-services.json");
                } else if (e.getMessage().contains("SERVICE_NOT_AVAILABLE")) {
                    log("\n⚠️ Serviço não disponível");
                    log("Verifique conexão com internet");
                }
            }
        }
    }
    
    private void log(String text) {
        // The text is handed to a TaskRunnable2 posted through runOnUiThread, so task callbacks
        // can log from any thread. runOnUiThread runs it immediately when the caller is already on
        // the UI thread.
        runOnUiThread(new TaskRunnable2(10, this, text));
    }
}
