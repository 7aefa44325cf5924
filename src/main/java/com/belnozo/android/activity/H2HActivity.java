/*
 * Shows head-to-head statistics for two teams whose ids, names and logo URLs come in the launching
 * Intent. It loads both logos, shows a progress dialog and asks ApiHelper for the H2H data. When
 * the data arrives it wires a property spinner, a period spinner and a type radio group. Each of
 * these calls refreshList, which rebuilds the match lists and averages from the stored data and
 * the current selected_field and selected_time. refreshList relies on data being set, and this
 * holds because every listener is attached inside onSuccess after data is assigned. A banner ad is
 * shown on create and resume and hidden on pause.
 */
package com.belnozo.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.belnozo.android.R;
import com.belnozo.android.custom.H2HItemView;
import com.belnozo.android.custom.Wrapper;
import com.belnozo.android.helper.ApiHelper;
import com.belnozo.android.helper.PrefHelper;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class H2HActivity extends Activity {
    public int home;
    public int away;

    public String  homename;
    public String  awayname;
    public String  homelogo;
    public String  awaylogo;

    private ImageView h2h_home_logo;

    /**
     * Stays null until the H2H request succeeds; refreshList reads it without a null check.
     */
    public List<ApiHelper.H2HItem> data;
    ProgressDialog progressDialog;
    /**
     * Both fields mirror spinner positions, with -1 meaning nothing is selected; getAvg turns -1
     * into an average of 0.
     */
    public int selected_field = -1;
    public int selected_time = -1;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_h2h );

        Appodeal.setBannerViewId( R.id.adView );
        Appodeal.show( this, Appodeal.BANNER_VIEW );

        // The dialog is dismissed on success, on failure and in onDestroy, and a touch outside it
        // does not close it.
        this.progressDialog = new ProgressDialog( this );
        this.progressDialog.setCanceledOnTouchOutside( false );
        this.progressDialog.setTitle( getResources( ).getString( R.string.fixture_loading ) );
        this.progressDialog.show( );

        final Intent i = getIntent( );

        this.home     = i.getIntExtra( "home", 0 );
        this.away     = i.getIntExtra( "away", 0 );
        this.homename = i.getStringExtra( "homename" );
        this.awayname = i.getStringExtra( "awayname" );
        this.homelogo = i.getStringExtra( "homelogo" );
        this.awaylogo = i.getStringExtra( "awaylogo" );

        this.h2h_home_logo = findViewById( R.id.h2h_home_logo );
        Glide.with( this )
             .load( this.homelogo.replaceAll( "(?<!:)//", "/" ) )
             .error( R.drawable.unknown_flag )
             .into( this.h2h_home_logo );

        ImageView h2h_away_logo = findViewById( R.id.h2h_away_logo );
        Glide.with( this )
             .load( this.awaylogo.replaceAll( "(?<!:)//", "/" ) )
             .error( R.drawable.unknown_flag )
             .into( h2h_away_logo );

        ApiHelper.getInstance( ).getH2H( this.home, this.away, new ApiHelper.H2HListener( ) {
            @Override
            public void onSuccess( List<ApiHelper.H2HItem> data ) {
                // The response can arrive after the activity is gone, so views are not touched
                // then.
                if ( isDestroyed( ) )
                    return;
                H2HActivity.this.data = data;

                // The label order fixes the property index that getAvg and H2HItemView receive: 0
                // corner, 1 goal, 2 yellow cards, 3 possession, 4 fouls.
                String[] properties = new String[ ] { "Corner", "Goal", "Y Cards", "Possesion", "Fouls" };

                Spinner h2h_property_spinner = findViewById( R.id.h2h_property_spinner );
                ArrayAdapter<String> property_adapter = new ArrayAdapter<String>( H2HActivity.this, R.layout.h2h_spinner_item, properties );
                h2h_property_spinner.setAdapter( property_adapter );

                // The period index is 0 first half, 1 second half and 2 full time; for full time,
                // getAvg adds the ht and ft fields together.
                String[] times = new String[ ] { "1º Half", "2º Half", "FT" };

                Spinner h2h_time_spinner = findViewById( R.id.h2h_time_spinner );
                ArrayAdapter<String> time_adapter = new ArrayAdapter<String>( H2HActivity.this, R.layout.h2h_spinner_item, times );
                h2h_time_spinner.setAdapter( time_adapter );

                RadioGroup radioGroup = findViewById( R.id.h2h_type_radio_group );
                // A change of Total, Home or Away only triggers a rebuild; refreshList reads the
                // checked id itself.
                radioGroup.setOnCheckedChangeListener( ( _radioGroup, i ) -> {
                    refreshList( );
                } );

                h2h_time_spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener( ) {
                    @Override
                    public void onItemSelected( AdapterView<?> adapterView, View view, int pos, long id ) {
                        H2HActivity.this.selected_time = pos;
                        refreshList( );
                    }

                    @Override
                    public void onNothingSelected( AdapterView<?> adapterView ) {
                        H2HActivity.this.selected_time = -1;
                        refreshList( );
                    }
                } );

                h2h_property_spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener( ) {
                    @Override
                    public void onItemSelected( AdapterView<?> adapterView, View view, int pos, long id ) {
                        H2HActivity.this.selected_field = pos;

                        // Only corners, goals and cards have per-half values
                        if ( H2HActivity.this.selected_field >= 0 && H2HActivity.this.selected_field <= 2 ) {
                            h2h_time_spinner.setEnabled( true );
                        } else {
                            h2h_time_spinner.setEnabled( false );
                        }
                        // Choosing a new property always forces the period to FT. If it is not
                        // already FT, setSelection(2) makes the period listener refresh. If it is
                        // already FT, selecting the same position would not fire that listener, so
                        // the refresh is called here. Example: choosing Possesion with 1º Half
                        // active disables the period spinner and moves it to FT.
                        if ( H2HActivity.this.selected_time != 2 ) {
                            h2h_time_spinner.setSelection( 2 );
                        } else {
                            refreshList( );
                        }
                    }

                    @Override
                    public void onNothingSelected( AdapterView<?> adapterView ) {
                        H2HActivity.this.selected_field = -1;
                        // With no property chosen, the period falls back to FT and getAvg yields 0
                        // for both teams.
                        H2HActivity.this.selected_time = 2;
                        h2h_time_spinner.setEnabled( false );
                        refreshList( );
                    }
                } );

                // Goal is selected first; the property listener then sets the period to FT and
                // fills the list.
                h2h_property_spinner.setSelection( 1 );

                progressDialog.dismiss( );
            }

            @Override
            public void onFailure( ) {
                if ( isDestroyed( ) )
                    return;
                // On failure only the dialog goes away; no listeners are attached, so the lists
                // stay empty.
                progressDialog.dismiss( );
            }
        } );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );
    }

    @Override
    protected void onResume( ) {
        super.onResume( );
        Appodeal.setBannerViewId( R.id.adView );
        Appodeal.show( this, Appodeal.BANNER_VIEW );
    }

    @Override
    protected void onPause( ) {
        Appodeal.hide( this, Appodeal.BANNER_VIEW );
        super.onPause( );
    }

    @Override
    protected void onDestroy( ) {
        // The dialog is dismissed here in case the request is still pending when the activity is
        // destroyed.
        this.progressDialog.dismiss( );
        super.onDestroy( );
    }

    /**
     * Averages one statistic over a match list for one side: teamType 0 reads the home fields and
     * any other value reads the away fields. An unmatched property or time adds nothing. An empty
     * list returns the sum, 0, instead of dividing by zero. Example: home goals at full time over
     * two matches with ht/ft goals 1/2 and 0/1 gives 3 + 1 = 4, and 4 / 2 = 2.0.
     */
    private double getAvg( List<ApiHelper.H2HMatch> data, int property, int time, int teamType ) {
        double summ = 0;
        for ( ApiHelper.H2HMatch item : data ) {
            switch ( property ) {
                case 0:
                    switch ( time ) {
                        case 0:
                            summ += teamType == 0 ? item.corner_ht_home : item.corner_ht_away;
                            break;
                        case 1:
                            summ += teamType == 0 ? item.corner_ft_home : item.corner_ft_away;
                            break;
                        case 2:
                            summ += teamType == 0 ? item.corner_ht_home + item.corner_ft_home : item.corner_ht_away + item.corner_ft_away;
                            break;
                    }
                    break;
                case 1:
                    switch ( time ) {
                        case 0:
                            summ += teamType == 0 ? item.goal_ht_home : item.goal_ht_away;
                            break;
                        case 1:
                            summ += teamType == 0 ? item.goal_ft_home : item.goal_ft_away;
                            break;
                        case 2:
                            summ += teamType == 0 ? item.goal_ht_home + item.goal_ft_home : item.goal_ht_away + item.goal_ft_away;
                            break;
                    }
                    break;
                case 2:
                    switch ( time ) {
                        case 0:
                            summ += teamType == 0 ? item.ycard_ht_home : item.ycard_ht_away;
                            break;
                        case 1:
                            summ += teamType == 0 ? item.ycard_ft_home : item.ycard_ft_away;
                            break;
                        case 2:
                            summ += teamType == 0 ? item.ycard_ht_home + item.ycard_ft_home : item.ycard_ht_away + item.ycard_ft_away;
                            break;
                    }
                    break;
                case 3:
                    // Possession and fouls have no per-half fields, so time is ignored for them.
                    summ += teamType == 0 ? item.posse_home : item.posse_away;
                    break;
                case 4:
                    summ += teamType == 0 ? item.foul_home : item.foul_away;
                    break;
            }
        }

        return data.size( ) > 0 ? summ / data.size( ) : summ;
    }

    /**
     * Clears the list container and rebuilds it for the checked radio button. It then recomputes
     * the total and per-team averages shown below the list.
     */
    private void refreshList( ) {
        LinearLayout list = findViewById( R.id.h2h_list );
        list.removeAllViews( );

        ApiHelper.H2HItem item;
        // Only the first H2HItem is used. An empty result falls back to a default-constructed
        // H2HItem.
        if ( this.data.size( ) > 0 )
            item = this.data.get( 0 );
        else
            item = new ApiHelper.H2HItem( );

        RadioGroup radioGroup = findViewById( R.id.h2h_type_radio_group );
        int id = radioGroup.getCheckedRadioButtonId( );

        // Total shows the overall recent matches of each team plus the overall head-to-head
        // matches. Home shows the home team's home matches and Away shows the away team's away
        // matches, each followed by the home_away head-to-head list. If no button is checked, no
        // views are added.
        switch ( id ) {
            case R.id.h2h_total_radio:
                H2HItemView h2hItemView1 = new H2HItemView( this, null, "Last matches: " + this.homename, item.localteam_results.overall, this.selected_field, this.selected_time, this.homename );
                list.addView( h2hItemView1 );
                // Minimum heights scale with the row count: with 10 matches each, the three views
                // get 360, 320 and 400.
                h2hItemView1.setMinimumHeight( item.localteam_results.overall.size( ) * 36 );

                H2HItemView h2hItemView2 = new H2HItemView( this, null, "Last matches: " + this.awayname, item.visitorteam_results.overall, this.selected_field, this.selected_time, this.awayname );
                list.addView( h2hItemView2 );
                h2hItemView2.setMinimumHeight( item.visitorteam_results.overall.size( ) * 32 );

                H2HItemView h2hItemView3 = new H2HItemView( this, null, "Head-to-head matches: " + this.homename + " - " + this.awayname, item.h2h_results.overall, this.selected_field, this.selected_time, "" );
                list.addView( h2hItemView3 );
                h2hItemView3.setMinimumHeight( item.h2h_results.overall.size( ) * 40 );

                break;
            case R.id.h2h_home_radio:
                list.addView( new H2HItemView( this, null, "Last matches: " + this.homename, item.localteam_results.home, this.selected_field, this.selected_time, this.homename ) );
                list.addView( new H2HItemView( this, null, "Head-to-head matches: " + this.homename + " - " + this.awayname, item.h2h_results.home_away, this.selected_field, this.selected_time, "" ) );
                break;
            case R.id.h2h_away_radio:
                list.addView( new H2HItemView( this, null, "Last matches: " + this.awayname, item.visitorteam_results.away, this.selected_field, this.selected_time, this.awayname ) );
                list.addView( new H2HItemView( this, null, "Head-to-head matches: " + this.homename + " - " + this.awayname, item.h2h_results.home_away, this.selected_field, this.selected_time, "" ) );
                break;
        }

        // Every child view is given full width and content height, whichever branch added it.
        for ( int i = 0; i < list.getChildCount( ); i++ )
            list.getChildAt( i ).setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );

        // The averages always use the home team's home matches and the away team's away matches,
        // whatever radio button is checked.
        double t1_result = getAvg( item.localteam_results.home, this.selected_field, this.selected_time, 0 );
        double t2_result = getAvg( item.visitorteam_results.away, this.selected_field, this.selected_time, 1 );

        // The pattern "0.#" keeps at most one decimal, so 3.0 shows as "3" and 2.46 as "2.5".
        DecimalFormat df = new DecimalFormat( "0.#" );

        TextView total_result = findViewById( R.id.h2h_total_result );
        total_result.setText( df.format( t1_result + t2_result ) );

        TextView t1_result_tv = findViewById( R.id.h2h_t1_result );
        t1_result_tv.setText( df.format( t1_result ) );

        TextView t2_result_tv = findViewById( R.id.h2h_t2_result );
        t2_result_tv.setText( df.format( t2_result ) );
    }

    @Override
    protected void attachBaseContext( Context newBase ) {
        // On API 24 and above, the base context is wrapped with the locale stored in preferences;
        // older versions get the context unchanged.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
            PrefHelper pref = PrefHelper.getInstance( this );
            String lang = pref.getCurrentLanguage( );
            super.attachBaseContext( Wrapper.wrap( newBase, new Locale( lang ) ) );
        } else {
            super.attachBaseContext( newBase );
        }
    }
}
