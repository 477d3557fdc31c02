/*
 * Inflates the contact layout, looks up its four buttons and gives each a listener that opens a
 * fixed web address through an ACTION_VIEW intent. onCreateView must call initialization before
 * clickOnSocialIcon, because the listeners are set on the button fields that initialization fills;
 * in the other order those fields would still be null.
 */
package com.melsalor.officialapp.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.melsalor.officialapp.Interface.ContactService;
import com.melsalor.officialapp.R;

/**
 * Links to the studio's pages on the social networks; each opens in a viewer app.
 */
public class Fragment_contact extends Fragment implements ContactService.uicontrolling, ContactService.clickEvent
{

    private View view;
    private Button facebook, twitter, linkedin, youtube;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public Fragment_contact()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        view = inflater.inflate(R.layout.fragment_contact, container, false);
        initialization();
        clickOnSocialIcon();
        return view;
    }

    @Override
    public void initialization()
    {
        facebook = view.findViewById(R.id.facebook);
        twitter = view.findViewById(R.id.twitter);
        linkedin = view.findViewById(R.id.linkedin);
        youtube = view.findViewById(R.id.youtube);
    }

    @Override
    public void clickOnSocialIcon()
    {
        facebook.setOnClickListener(v -> openPage("https://www.facebook.com/studio.example"));
        twitter.setOnClickListener(v -> openPage("https://twitter.com/studio_example"));
        linkedin.setOnClickListener(v -> openPage("https://www.linkedin.com/company/studio-example"));
        youtube.setOnClickListener(v -> openPage("https://www.youtube.com/c/studioexample"));
    }

    private void openPage(String url)
    {
        // The system picks the app that handles the address, such as a browser or the network's
        // own app.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
