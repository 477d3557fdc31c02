/*
 * Hosts the main screen: a toolbar, a navigation drawer and one container, R.id.frame, that shows
 * a single section fragment at a time. onCreate sets the font, links the drawer toggle to the
 * toolbar, registers this activity as the drawer's item listener and puts the dashboard in the
 * container. Picking a drawer item sets the toolbar title and swaps the container's fragment, or
 * opens the privacy page in a browser, and then closes the drawer. Back first closes an open
 * drawer; otherwise the app only exits on a second press within two seconds, timed with
 * backPressedTime.
 */
package com.melsalor.officialapp.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsalor.officialapp.Fragments.Fragment_carrier;
import com.melsalor.officialapp.Fragments.Fragment_client;
import com.melsalor.officialapp.Fragments.Fragment_contact;
import com.melsalor.officialapp.Fragments.Fragment_feedback;
import com.melsalor.officialapp.Fragments.Fragment_portfolio;
import com.melsalor.officialapp.Fragments.Fragment_services;
import com.melsalor.officialapp.Fragments.Fragment_team;
import com.melsalor.officialapp.Fragments.Fragment_testimonial;
import com.melsalor.officialapp.Fragments.fragment_dashboard;
import com.melsalor.officialapp.R;
import com.melsalor.officialapp.Utils.CustomToast;
import com.google.android.material.navigation.NavigationView;

import me.anwarshahriar.calligrapher.Calligrapher;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Starting at 0 makes the first press always fall outside the two-second window, so it only
     * shows the hint.
     */
    private long backPressedTime = 0; // used by onBackPressed()
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the drawer toggle is built on it.
        setSupportActionBar(toolbar);
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "font/roboto-light.ttf", true);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle animates the toolbar's drawer icon as the drawer opens and closes; syncState
        // aligns the icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        toolbar.setTitle("Example Lab");
        fragment_dashboard fragdash = new fragment_dashboard();
        FragmentManager frag = getSupportFragmentManager();
        FragmentTransaction _dash = frag.beginTransaction();
        // The fragment is tagged with its class's full name, the same tag scheme every drawer
        // branch uses.
        _dash.replace(R.id.frame, fragdash, fragment_dashboard.class.getName());
        _dash.commit();
    }
    @Override
    public void onBackPressed() {
        // The drawer is looked up again here rather than kept in a field.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: a press at 10000 ms stores 10000 and shows the hint; a press at 11500
            // passes since 12000 >= 11500 and exits; a press at 12500 instead restarts the window.
            if (backPressedTime + 2000 >= currentTimeMillis) {
                super.onBackPressed();

            } else {
                backPressedTime = currentTimeMillis;
                CustomToast.ERRORTOAST(getApplicationContext(), "Tap Again To Close App",Toast.LENGTH_SHORT);
            }
        }

    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The checks are separate ifs rather than else-ifs, but each id matches at most one of
        // them; an unknown id changes nothing and only closes the drawer.
        int id = item.getItemId();
        // Every section branch repeats this pattern: set the title, then replace whatever fragment
        // is in R.id.frame with a new instance.
        if (id == R.id.nav_home) {
            toolbar.setTitle(R.string.toolbartitle_home);
            fragment_dashboard _dashboard = new fragment_dashboard();
            FragmentManager _Dashboard = getSupportFragmentManager();
            FragmentTransaction _dash = _Dashboard.beginTransaction();
            _dash.replace(R.id.frame, _dashboard, fragment_dashboard.class.getName());
            _dash.commit();
        }
        if (id == R.id.nav_services) {
            toolbar.setTitle(R.string.toolbartitle_services);
            Fragment_services _services = new Fragment_services();
            FragmentManager _Services = getSupportFragmentManager();
            FragmentTransaction _service = _Services.beginTransaction();
            _service.replace(R.id.frame, _services, Fragment_services.class.getName());
            _service.commit();

        }
        if (id == R.id.nav_portfolio) {
            toolbar.setTitle(R.string.toolbartitle_portfolio);
            Fragment_portfolio _portfolio = new Fragment_portfolio();
            FragmentManager _port = getSupportFragmentManager();
            FragmentTransaction _portFolio = _port.beginTransaction();
            _portFolio.replace(R.id.frame, _portfolio, Fragment_portfolio.class.getName());
            _portFolio.commit();

        }
        if (id == R.id.nav_team) {

            toolbar.setTitle(R.string.toolbartitle_team);
            Fragment_team _team = new Fragment_team();
            FragmentManager _Team = getSupportFragmentManager();
            FragmentTransaction _myteam = _Team.beginTransaction();
            _myteam.replace(R.id.frame, _team, Fragment_team.class.getName());
            _myteam.commit();

        }
        // A new fragment instance is made on every selection, even when that section is already
        // showing.
        if (id == R.id.nav_client) {
            toolbar.setTitle(R.string.toolbartitle_client);
            Fragment_client _client = new Fragment_client();
            FragmentManager _Client = getSupportFragmentManager();
            FragmentTransaction _myClient = _Client.beginTransaction();
            _myClient.replace(R.id.frame, _client, Fragment_client.class.getName());
            _myClient.commit();
        }

        if (id == R.id.nav_testimonial) {
            toolbar.setTitle(R.string.toolbartitle_testimonial);
            Fragment_testimonial _testimonial = new Fragment_testimonial();
            FragmentManager _Testimonial = getSupportFragmentManager();
            FragmentTransaction _myTestimonial = _Testimonial.beginTransaction();
            _myTestimonial.replace(R.id.frame, _testimonial, Fragment_testimonial.class.getName());
            _myTestimonial.commit();
        }

        if (id == R.id.nav_contact) {
            toolbar.setTitle(R.string.toolbartitle_contact);
            Fragment_contact _contact = new Fragment_contact();
            FragmentManager _Contact = getSupportFragmentManager();
            FragmentTransaction _myContact = _Contact.beginTransaction();
            _myContact.replace(R.id.frame, _contact, Fragment_contact.class.getName());
            _myContact.commit();
        }

        if (id == R.id.nav_carrier) {
            toolbar.setTitle(R.string.toolbartitle_carrier);
            Fragment_carrier _carrier = new Fragment_carrier();
            FragmentManager _Carrier = getSupportFragmentManager();
            FragmentTransaction _myCarrier = _Carrier.beginTransaction();
            _myCarrier.replace(R.id.frame, _carrier, Fragment_carrier.class.getName());
            _myCarrier.commit();
        }

        if (id == R.id.nav_feedback) {
            toolbar.setTitle(R.string.toolbartitle_feedback);
            Fragment_feedback _feedback = new Fragment_feedback();
            FragmentManager _Feedback = getSupportFragmentManager();
            FragmentTransaction _myFeedback = _Feedback.beginTransaction();
            _myFeedback.replace(R.id.frame, _feedback, Fragment_feedback.class.getName());
            _myFeedback.commit();
        }

        // Unlike the other items, privacy leaves the current fragment and toolbar title as they
        // are and hands off to an external app.
        if (id == R.id.nav_privacy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://api.studio.example/project/app/privacy/privacy.html"));
            startActivity(browserIntent);
        }

        // Runs for every item, including privacy, so the drawer is closed when the user comes
        // back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true lets the NavigationView mark the tapped item as selected.
        return true;
    }
}
