/*
 * Drives the six list screens picked from the drawer against AppTestBase's local server. Tests
 * serve JSON, open a screen, wait for its rows, then check the row texts, which image addresses
 * were requested, and the detail activities a row opens with their extras. The other tests cover
 * the shared no-data layout: its text when offline, each screen's message for an empty array or
 * JSON null, and the toast when a request fails. They also check that a screen already left stays
 * silent.
 */
package com.melsalor.officialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.melsalor.officialapp.Activities.CarrierDetails;
import com.melsalor.officialapp.Activities.MainActivity;
import com.melsalor.officialapp.Activities.PortfolioDetails;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ListScreensTest extends AppTestBase {
    /**
     * Same order as the messages expected in emptyOrNullListsSayNothingIsAvailable.
     */
    private static final int[] SCREENS = {R.id.nav_services, R.id.nav_portfolio, R.id.nav_team, R.id.nav_client, R.id.nav_testimonial, R.id.nav_carrier};
    /**
     * Entry i is the list that screen i in SCREENS fills.
     */
    private static final int[] LISTS = {R.id.servicerecycler, R.id.portfoliorecycler, R.id.teamrecyclerview, R.id.clientrecycler, R.id.testimonialrecycler, R.id.carrierrecycler};
    /**
     * One path per endpoint rather than per screen: the client and testimonial screens both read
     * readclient.php, so five paths serve six screens.
     */
    private static final String[] READS = {"/readservices.php", "/readportfolio.php", "/readteamprofile.php", "/readclient.php", "/readcarrier.php"};
    /**
     * Image values begin with '/' so a test can put the server's base address in front of them.
     * One record serves both the client and testimonial tests, each checking that its screen loads
     * only its own image.
     */
    private static final String CLIENTS = "[{'client_name':'Dana','client_logo':'/logo.png','client_image':'/face.png',"
            + "'institution':'Northwind','project_type':'App','country':'Canada','client_says':'Great work'}]";

    /** Opens a list screen and waits until its list shows the given number of rows. */
    private RecyclerView openList(Activity activity, int navId, int listId, int rows) {
        open(activity, navId);
        RecyclerView list = activity.findViewById(listId);
        // Rows arrive asynchronously, so the row count signals that the answer was bound.
        waitUntil(() -> list.getChildCount() == rows);
        assertFalse(activity.findViewById(R.id.nodatalayout).isShown());
        return list;
    }

    private void waitForImage(String path) {
        // Picasso fetches the served addresses from the local server, so a loaded image shows up
        // as a recorded request.
        waitUntil(() -> paths().contains(path));
        assertTrue(paths().contains(path));
    }

    @Test
    public void servicesShowTheirRecords() {
        // The second record has no icon, so only one image request is expected, while both rows
        // still show their texts.
        serve("/readservices.php", "[{'title':'Apps','details':'Native apps','icon':'" + url("/apps.png") + "'},{'title':'Web','details':'Sites'}]");
        RecyclerView list = openList(launch(), R.id.nav_services, R.id.servicerecycler, 2);
        assertEquals(Arrays.asList("Apps", "Native apps", "Web", "Sites"), texts(list));
        waitForImage("/apps.png");
    }

    @Test
    public void teamShowsItsRecordsInTwoColumns() {
        serve("/readteamprofile.php", "[{'name':'Ada','tagline':'Lead','photo':'" + url("/ada.png") + "'},{'name':'Ben','tagline':'Dev'},{'name':'Cleo','tagline':'Design'}]");
        RecyclerView list = openList(launch(), R.id.nav_team, R.id.teamrecyclerview, 3);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Ada", "Lead", "Ben", "Dev", "Cleo", "Design"), texts(list));
        waitForImage("/ada.png");
    }

    @Test
    public void clientsShowTheirLogos() {
        serve("/readclient.php", CLIENTS.replace("'/", "'" + url("/")));
        RecyclerView list = openList(launch(), R.id.nav_client, R.id.clientrecycler, 1);
        // Client rows show name, institution, project type and country, without the quoted words.
        assertEquals(Arrays.asList("Dana", "Northwind", "App", "Canada"), texts(list));
        waitForImage("/logo.png");
        assertFalse(paths().contains("/face.png"));
    }

    @Test
    public void testimonialsShowClientImagesAndWords() {
        serve("/readclient.php", CLIENTS.replace("'/", "'" + url("/")));
        RecyclerView list = openList(launch(), R.id.nav_testimonial, R.id.testimonialrecycler, 1);
        // Testimonial rows show name, institution and the quoted words, without project type or
        // country.
        assertEquals(Arrays.asList("Dana", "Northwind", "Great work"), texts(list));
        waitForImage("/face.png");
        assertFalse(paths().contains("/logo.png"));
    }

    @Test
    public void portfolioRowOpensDetailsWhoseLinkOpensThePage() {
        // Screenshot values are relative paths; here they are only compared as extra strings.
        serve("/readportfolio.php", "[{'project_name':'Guide','icon':'" + url("/icon.png") + "','description':'A map app','links':'https://example.com/guide',"
                + "'primary_image':'/p.png','des_img1':'/1.png','des_img2':'/2.png','des_img3':'/3.png','des_img4':'/4.png'}]");
        MainActivity activity = launch();
        RecyclerView list = openList(activity, R.id.nav_portfolio, R.id.portfoliorecycler, 1);
        assertEquals(Arrays.asList("Guide"), texts(list));
        waitForImage("/icon.png");

        // Tapping the row starts PortfolioDetails. primary_image travels as screenshot1, and
        // des_img1 to des_img4 travel as screenshot2 to screenshot5.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PortfolioDetails.class.getName(), intent.getComponent().getClassName());
        String[] keys = {"title", "description", "link", "screenshot1", "screenshot2", "screenshot3", "screenshot4", "screenshot5"};
        String[] values = {"Guide", "A map app", "https://example.com/guide", "/p.png", "/1.png", "/2.png", "/3.png", "/4.png"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], intent.getStringExtra(keys[i]));
        }

        // Building PortfolioDetails from the captured intent shows that it reads these extras for
        // its description and toolbar title.
        PortfolioDetails details = Robolectric.buildActivity(PortfolioDetails.class, intent).setup().get();
        assertEquals("A map app", text(details, R.id.textofprojectdescription));
        assertEquals("Guide", details.getSupportActionBar().getTitle());
        // The link text opens the project address with ACTION_VIEW.
        details.findViewById(R.id.textofprojectlink).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/guide", view.getDataString());
    }

    @Test
    public void careerRowOpensDetailsWhoseApplyWritesTheEmail() {
        // The deadline is sent under "dedline", the key ModelCarrier reads.
        serve("/readcarrier.php", "[{'job_id':'12','job_title':'Designer','job_nature':'Full time','dedline':'2027-01-31','vacancy':'2',"
                + "'location':'Remote','job_description':'Draw','job_requirement':'Portfolio','education':'Any','experience':'1 year',"
                + "'salary':'Good','benefit':'Lunch'}]");
        MainActivity activity = launch();
        RecyclerView list = openList(activity, R.id.nav_carrier, R.id.carrierrecycler, 1);
        // Rows use labels such as "Job Nature: " and "No of Vacancy: ", while the detail screen
        // uses "Vacancy: " and adds "Location: ".
        assertEquals(Arrays.asList("Designer", "Job Nature: Full time", "No of Vacancy: 2", "Deadline: 2027-01-31", "View Details"), texts(list));

        list.getChildAt(0).findViewById(R.id.buttondetails).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarrierDetails.class.getName(), intent.getComponent().getClassName());
        // Keys as the app spells them, e.g. jobresposibilites carries job_description and
        // jobsallary carries salary.
        String[] keys = {"jobid", "jobtitle", "jobnature", "jobdeadline", "jobvacancy", "joblocation", "jobresposibilites",
                "jobrequirement", "jobeducationalrequirement", "jobexperience", "jobsallary", "jobbenefit"};
        String[] values = {"12", "Designer", "Full time", "2027-01-31", "2", "Remote", "Draw", "Portfolio", "Any", "1 year", "Good", "Lunch"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], intent.getStringExtra(keys[i]));
        }

        CarrierDetails details = Robolectric.buildActivity(CarrierDetails.class, intent).setup().get();
        assertEquals("Designer", details.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Designer", "Job Nature: Full time", "Deadline: 2027-01-31", "Vacancy: 2", "Location: Remote",
                "Draw", "Portfolio", "Any", "1 year", "Good", "Lunch", "Apply"), texts(details.findViewById(android.R.id.content)));
        // Apply wraps an ACTION_SEND email of type message/rfc822 in a chooser. Its subject is the
        // title, " Job-id: " and the id, so "Designer" and "12" give "Designer Job-id: 12".
        details.findViewById(R.id.buttonapply).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals(Arrays.asList("jobs@studio.example"), Arrays.asList(email.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("Designer Job-id: 12", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void offlineListScreensSayNoConnectionAndSendNothing() {
        setOnline(false);
        MainActivity activity = launch();
        for (int navId : SCREENS) {
            // Offline, every screen shows the no-connection text, and nothing is requested, not
            // even the dashboard at launch.
            open(activity, navId);
            assertEquals("No Connection Available", text(activity, R.id.nodatatext));
        }
        assertTrue(requests.isEmpty());
    }

    @Test
    public void emptyOrNullListsSayNothingIsAvailable() {
        List<String> messages = Arrays.asList("No Service Available", "No Portfolio Available", "No Team Profile Available",
                "No Client Data Available", "No Testimonial Available", "No Job Available");
        // Each body goes to every endpoint. Each screen must then show its own message in the
        // visible no-data layout and leave its list without an adapter.
        for (String body : new String[] {"[]", "null"}) {
            for (String path : READS) {
                serve(path, body);
            }
            MainActivity activity = launch();
            for (int i = 0; i < SCREENS.length; i++) {
                open(activity, SCREENS[i]);
                waitUntil(() -> messages.contains(text(activity, R.id.nodatatext)));
                assertEquals(messages.get(i), text(activity, R.id.nodatatext));
                assertTrue(activity.findViewById(R.id.nodatalayout).isShown());
                // A null adapter shows that the empty case leaves the list unbound instead of
                // binding an empty list.
                assertNull(((RecyclerView) activity.findViewById(LISTS[i])).getAdapter());
            }
        }
    }

    @Test
    public void failedRequestsToastAnError() {
        // Launch runs before the failing replies are set, so the dashboard loads normally and only
        // the list requests drop.
        MainActivity activity = launch();
        for (String path : READS) {
            replies.put(path, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        }
        for (int navId : SCREENS) {
            ShadowToast.reset();
            open(activity, navId);
            waitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Somethings Went Wrong Try Again Later! Thank you", ShadowToast.getTextOfLatestToast());
            // A failed request leaves the no-data text on its loading message.
            assertTrue(text(activity, R.id.nodatatext).startsWith("Loading"));
        }

        // A screen left before its request fails shows nothing; the one now shown still toasts.
        ShadowToast.reset();
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.nav_services, 0);
        // Services is left at once for Team, so only Team's failure may show a toast.
        navigation.getMenu().performIdentifierAction(R.id.nav_team, 0);
        // Waits for the first toast, then settles so that a second one would be counted if it
        // came.
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        settle();
        assertEquals(1, ShadowToast.shownToastCount());
        // Proves the services request was sent, so its silence comes from leaving the screen and
        // not from never asking.
        assertTrue(paths().contains("/readservices.php"));
    }
}
