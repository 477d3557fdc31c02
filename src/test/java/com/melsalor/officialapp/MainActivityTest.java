package com.melsalor.officialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.melsalor.officialapp.Activities.MainActivity;
import com.melsalor.officialapp.Fragments.Fragment_services;
import com.melsalor.officialapp.Fragments.fragment_dashboard;
import com.melsalor.officialapp.Utils.AppFontConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void startShowsToolbarDrawerAndDashboardWithTheAppFont() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppFontConfig);
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "font/roboto-light.ttf"), Typeface.DEFAULT);
        assertEquals("Example Lab", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertTrue(shown(activity) instanceof fragment_dashboard);
    }

    @Test
    public void drawerEntrySwapsTheFragmentAndPrivacyOpensThePageInstead() {
        MainActivity activity = launch();
        open(activity, R.id.nav_services);
        assertTrue(shown(activity) instanceof Fragment_services);
        assertEquals("Services", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());

        open(activity, R.id.nav_privacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://api.studio.example/project/app/privacy/privacy.html", intent.getDataString());
        assertTrue(shown(activity) instanceof Fragment_services);
        assertEquals("Services", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void backClosesTheDrawerThenAsksOnceThenExitsWithinTwoSeconds() throws Exception {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ShadowToast.reset();
        activity.onBackPressed();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        drawer.closeDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertEquals("Tap Again To Close App", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The window runs on the wall clock: a press after 2.1 s asks again.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactIconsOpenTheStudioPages() {
        MainActivity activity = launch();
        open(activity, R.id.nav_contact);
        int[] icons = {R.id.facebook, R.id.twitter, R.id.linkedin, R.id.youtube};
        String[] pages = {"https://www.facebook.com/studio.example", "https://twitter.com/studio_example",
                "https://www.linkedin.com/company/studio-example", "https://www.youtube.com/c/studioexample"};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }
}
