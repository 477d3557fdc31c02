/*
 * Drives the dashboard that MainActivity shows at launch against AppTestBase's local server. Each
 * test serves the technology, project-info and service-feature answers, launches, waits for the
 * asynchronous results and reads the views. The tests cover the suffixes added to raw figures and
 * the use of only the first record of each array. They also cover the offline dialog that hides
 * the layout and retries until the network returns, and the message for an empty or null
 * technology list.
 */
package com.melsalor.officialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melsalor.officialapp.Activities.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestBase {

    /**
     * Each array carries a second record with other values, such as 99 or "Second", so the checks
     * prove only the first record is shown. Icon addresses point at the local server so their
     * requests appear in paths().
     */
    private void serveDashboard() {
        serve("/readtechnology.php", "[{'title':'Android','icon':'" + url("/android.png") + "'},{'title':'Java','icon':'" + url("/java.png") + "'}]");
        serve("/readprojectinfo.php", "[{'completed':'25','developing':'4','inqueue':'2','noofdeveloperfulltime':'10',"
                + "'noofdeveloperparttime':'3','networktype':'Fiber','bandwidth':'10','office_address':'1 Main St'},"
                + "{'completed':'99','bandwidth':'99'}]");
        serve("/readservicefeatures.php", "[{'about_us':'About','vision':'Vision','mission':'Mission','services':'All'},"
                + "{'about_us':'Second'}]");
    }

    @Test
    public void dashboardShowsTheFirstRecordsAndTheTechnologies() {
        serveDashboard();
        MainActivity activity = launch();
        RecyclerView technologies = activity.findViewById(R.id.recyclerView);
        // The three answers land in any order, so the wait covers the technology rows, the project
        // info and the last icon request before any check runs.
        waitUntil(() -> technologies.getChildCount() == 2 && text(activity, R.id.textofnetworkspeed).endsWith("Mbps")
                && paths().contains("/java.png"));
        assertEquals(Arrays.asList("Android", "Java"), texts(technologies));
        assertTrue(paths().contains("/android.png"));
        assertEquals("25+", text(activity, R.id.completed));
        assertEquals("4+", text(activity, R.id.developing));
        assertEquals("2+", text(activity, R.id.inqueue));
        assertEquals("10", text(activity, R.id.textofhrfull));
        assertEquals("3", text(activity, R.id.textofhrhalf));
        assertEquals("Fiber", text(activity, R.id.textofnetworktype));
        assertEquals("10Mbps", text(activity, R.id.textofnetworkspeed));
        assertEquals("1 Main St", text(activity, R.id.textofofficeaddress));
        assertEquals("About", text(activity, R.id.textforintro));
        assertEquals("Vision", text(activity, R.id.textforvision));
        assertEquals("Mission", text(activity, R.id.textformission));
        assertEquals("All", text(activity, R.id.textforservice));
    }

    @Test
    public void offlineDashboardHidesAndRetriesUntilOnline() {
        serveDashboard();
        setOnline(false);
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.mainlayout).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sorry, No Internet Connection Availble Now", ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertEquals("Not Now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        // Retry while still offline must show a fresh dialog, keep the layout hidden and send no
        // request at all.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.mainlayout).getVisibility());
        assertTrue(requests.isEmpty());

        setOnline(true);
        // Once online, the same Retry button loads the dashboard and makes the layout visible
        // again.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(activity, R.id.completed).equals("25+"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainlayout).getVisibility());
        assertEquals("25+", text(activity, R.id.completed));
    }

    @Test
    public void emptyOrNullTechnologyListSaysNoTechnology() {
        // An empty array and a JSON null must give the same title; each pass replaces the reply
        // and launches anew.
        for (String body : new String[] {"[]", "null"}) {
            serve("/readtechnology.php", body);
            MainActivity activity = launch();
            waitUntil(() -> text(activity, R.id.techtitle).equals("No Technology Data Found"));
            assertEquals("No Technology Data Found", text(activity, R.id.techtitle));
        }
    }
}
