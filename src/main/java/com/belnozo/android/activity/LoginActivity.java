/*
 * Collects an email and a license key, rejects either if empty, then calls ApiHelper.login with a
 * listener. On success it opens MainActivity and finishes this screen; on failure it toasts the
 * message passed to the listener. Tapping the message view opens a website in a browser. The
 * locale override in attachBaseContext works the same way as in H2HActivity.
 */
package com.belnozo.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belnozo.android.R;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.PrefHelper;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity {
    private EditText emailField = null;
    private EditText licenseField = null;
    private TextView message = null;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_login );

        this.emailField = findViewById( R.id.emailField );
        this.licenseField = findViewById( R.id.licenseField );

        Button loginBtn = findViewById( R.id.loginBtn );
        loginBtn.setOnClickListener( _view -> {
            tryLogin( );
        } );

        this.message = findViewById( R.id.message );
        this.message.setOnClickListener( _view -> {
            Intent openWeb = new Intent( Intent.ACTION_VIEW, Uri.parse( "https://www.scoreapp.example" ) );
            startActivity( openWeb );
        } );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
    }

    private void tryLogin( ) {
        // The null check covers a field that is not bound yet. An empty entry shows a toast and
        // returns before any dialog is created.
        if ( this.emailField == null || this.emailField.getText( ).toString( ).isEmpty( ) ) {
            Toast.makeText( LoginActivity.this, this.getResources( ).getText( R.string.login_invaliduser ), Toast.LENGTH_SHORT ).show( );
            return;
        }

        if ( this.licenseField == null || this.licenseField.getText( ).toString( ).isEmpty( ) ) {
            Toast.makeText( LoginActivity.this, this.getResources( ).getText( R.string.login_invalidpass ), Toast.LENGTH_SHORT ).show( );
            return;
        }

        // The dialog is local to this attempt and is dismissed on each exit path: success, failure
        // and a thrown exception.
        final ProgressDialog progressDialog = new ProgressDialog( LoginActivity.this );
        progressDialog.setTitle( getResources( ).getText( R.string.login_signing ) );
        progressDialog.show( );

        ApiHelper.LoginListener loginListener = new ApiHelper.LoginListener( ) {
            @Override
            public void onSuccess( ) {
                progressDialog.dismiss( );
                Intent i = new Intent( LoginActivity.this, MainActivity.class );
                startActivity( i );
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish( );
            }

            @Override
            public void onFailure( String message ) {
                progressDialog.dismiss( );
                Toast.makeText( LoginActivity.this, message, Toast.LENGTH_SHORT ).show( );
            }
        };

        // This catches only exceptions thrown while getInstance or login is running; failures
        // reported later reach onFailure instead.
        try {
            ApiHelper apiHelper = ApiHelper.getInstance( );
            apiHelper.login(
                    this.emailField.getText( ).toString( ),
                    this.licenseField.getText( ).toString( ),
                    loginListener
            );
        } catch ( Exception _e ) {
            progressDialog.dismiss( );
            _e.printStackTrace( );
            Toast.makeText( LoginActivity.this, getResources( ).getText( R.string.except_unknown ), Toast.LENGTH_SHORT ).show( );
        }
    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        // On API 24 and above, the base context is wrapped with the stored language's locale;
        // otherwise it is used as is.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            PrefHelper pref = PrefHelper.getInstance( this );
            String lang = pref.getCurrentLanguage( );
            super.attachBaseContext( Wrapper.wrap( newBase, new Locale( lang ) ) );
        } else {
            super.attachBaseContext( newBase );
        }
    }
}
