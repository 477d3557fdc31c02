/*
 * Shows one portfolio project passed in through Intent extras: its title in the action bar, a
 * description, five screenshots loaded from URLs and a link that opens in another app when tapped.
 * onCreate enables the up arrow and sets the font, then calls initialization, which reads the
 * extras, binds the views, loads the images and attaches the link listener in one pass.
 * initialization implements PortfolioService.uidetails. The up arrow's press finishes the
 * activity.
 */
package com.melsalor.officialapp.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melsalor.officialapp.Interface.PortfolioService;
import com.melsalor.officialapp.R;
import com.squareup.picasso.Picasso;

import me.anwarshahriar.calligrapher.Calligrapher;

public class PortfolioDetails extends AppCompatActivity implements PortfolioService.uidetails {
    private ImageView snap1, snap2, snap3, snap4, snap5;
    private TextView projectdescription, projectlink;
    /**
     * link is a field so the click listener reads it when tapped, after initialization has
     * returned.
     */
    private String description, link, screenshot1, screenshot2, screenshot3, screenshot4, screenshot5,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_details);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        Calligrapher calligrapher = new Calligrapher(this);
        calligrapher.setFont(this, "font/roboto-light.ttf", true);
        // Must follow setContentView, since initialization looks up views in the inflated layout.
        initialization();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initialization() {
        // Keys must match what the launching code put into the Intent; an absent key yields null.
        title= getIntent().getStringExtra("title");
        this.getSupportActionBar().setTitle(title);
        description = getIntent().getStringExtra("description");
        link = getIntent().getStringExtra("link");
        screenshot1 = getIntent().getStringExtra("screenshot1");
        screenshot2 = getIntent().getStringExtra("screenshot2");
        screenshot3 = getIntent().getStringExtra("screenshot3");
        screenshot4 = getIntent().getStringExtra("screenshot4");
        screenshot5 = getIntent().getStringExtra("screenshot5");

        projectdescription = findViewById(R.id.textofprojectdescription);
        projectlink = findViewById(R.id.textofprojectlink);

        snap1 = findViewById(R.id.snap1);
        snap2 = findViewById(R.id.snap2);
        snap3 = findViewById(R.id.snap3);
        snap4 = findViewById(R.id.snap4);
        snap5 = findViewById(R.id.snap5);

        projectdescription.setText(description);

        // Picasso loads each URL in the background, shows the placeholder while loading and swaps
        // in the error drawable if the load fails.
        Picasso.get().load(screenshot1).placeholder(R.drawable.placeholder).error(R.drawable.error).into(snap1);
        Picasso.get().load(screenshot2).placeholder(R.drawable.placeholder).error(R.drawable.error).into(snap2);
        Picasso.get().load(screenshot3).placeholder(R.drawable.placeholder).error(R.drawable.error).into(snap3);
        Picasso.get().load(screenshot4).placeholder(R.drawable.placeholder).error(R.drawable.error).into(snap4);
        Picasso.get().load(screenshot5).placeholder(R.drawable.placeholder).error(R.drawable.error).into(snap5);

        projectlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the parsed link to whatever app handles its scheme, usually a
                // browser for web addresses.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(in);
            }
        });


    }

}
