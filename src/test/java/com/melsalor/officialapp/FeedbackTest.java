/*
 * Exercises the feedback form opened from the drawer: each test fills the four fields, taps Send
 * and checks the request and the answer shown. A "success" reply shows a dialog and clears the
 * form. A "failed" reply or an HTTP error shows a sorry dialog, and a dropped connection shows a
 * toast; both keep the typed values. The tests also cover required fields, reset, offline send and
 * a reply that arrives after the form was left.
 */
package com.melsalor.officialapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.melsalor.officialapp.Activities.MainActivity;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTestBase {
    /**
     * Order matches the values given to openForm and read back by fields: name, email, phone,
     * message.
     */
    private static final int[] FIELDS = {R.id.editTextName, R.id.editTextEmail, R.id.editTextPhone, R.id.editTextMessage};

    /**
     * Takes one value per FIELDS entry. The clears at the end drop the launch-time dashboard
     * requests and any earlier toast or dialog, so checks see only what Send caused.
     */
    private MainActivity openForm(String... values) {
        MainActivity activity = launch();
        open(activity, R.id.nav_feedback);
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        requests.clear();
        ShadowToast.reset();
        ShadowDialog.reset();
        return activity;
    }

    private static String[] fields(MainActivity activity) {
        String[] values = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = text(activity, FIELDS[i]);
        }
        return values;
    }

    /** Taps Send and waits until the form's answer shows as a dialog or a toast. */
    private static void send(MainActivity activity) {
        activity.findViewById(R.id.buttonsendfeedback).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
        // Lets the remaining callbacks run so the fields and the progress bar reach their final
        // state.
        settle();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void sentFeedbackIsPostedAndSuccessClearsTheForm() throws Exception {
        serve("/feedback.php", "{'response':'success'}");
        // A space, an @ and an & exercise the form encoding.
        MainActivity activity = openForm("Ann Lee", "ann@example.com", "555 0100", "Nice & quick");
        send(activity);
        RecordedRequest request = requests.get(0);
        assertEquals("POST /feedback.php HTTP/1.1", request.getRequestLine());
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));
        // Keys are upper case and in this order. Encoding turns space into %20, @ into %40 and &
        // into %26, so "Nice & quick" becomes "Nice%20%26%20quick".
        assertEquals("NAME=Ann%20Lee&EMAIL=ann%40example.com&PHONENO=555%200100&MESSAGE=Nice%20%26%20quick", request.getBody().readUtf8());
        assertEquals("Feedback Send Successfully! We will notify you soon, Thank you", dialogMessage());
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(fields(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void answerArrivingAfterTheFormWasLeftShowsNothing() {
        serve("/feedback.php", "{'response':'success'}");
        MainActivity activity = openForm("Ann", "", "1", "Hi");
        // Sends, then switches to Contact at once, before the reply comes back.
        activity.findViewById(R.id.buttonsendfeedback).performClick();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contact, 0);
        // The POST still reaches the server, but its success dialog must not appear once the form
        // is gone.
        waitUntil(() -> !requests.isEmpty());
        settle();
        assertEquals(Arrays.asList("/feedback.php"), paths());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void requiredFieldsMustBeFilledButEmailMayBeEmpty() {
        serve("/feedback.php", "{'response':'success'}");
        // Each form leaves one required field empty, in turn name, phone and message; email is
        // filled so it is not the cause.
        String[][] forms = {{"", "a@b.c", "1", "Hi"}, {"Ann", "a@b.c", "", "Hi"}, {"Ann", "a@b.c", "1", ""}};
        for (String[] form : forms) {
            MainActivity activity = openForm(form);
            send(activity);
            assertEquals("Please Fillup All *Mark fields", ShadowToast.getTextOfLatestToast());
            assertEquals(0, requests.size());
        }
        // Only the email is empty, and the form still sends, with EMAIL carried as an empty value.
        MainActivity activity = openForm("Ann", "", "1", "Hi");
        send(activity);
        assertEquals(Arrays.asList("/feedback.php"), paths());
        assertEquals("NAME=Ann&EMAIL=&PHONENO=1&MESSAGE=Hi", requests.get(0).getBody().readUtf8());
    }

    @Test
    public void failedAnswerOrErrorStatusShowsSorryAndKeepsTheForm() {
        // A 200 reply saying "failed" and a bare 500 status must both end in the same sorry
        // dialog.
        for (MockResponse reply : new MockResponse[] {new MockResponse().setBody("{\"response\":\"failed\"}"), new MockResponse().setResponseCode(500)}) {
            replies.put("/feedback.php", reply);
            MainActivity activity = openForm("Ann", "", "1", "Hi");
            send(activity);
            assertEquals("Opps! Feedback Send Failed! Try Again Later! Thank you", dialogMessage());
            assertEquals(Arrays.asList("Ann", "", "1", "Hi"), Arrays.asList(fields(activity)));
            assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
        }
    }

    @Test
    public void transportFailureToastsAndKeepsTheForm() {
        // DISCONNECT_AT_START drops the connection before any reply, which takes the toast path
        // rather than the dialog.
        replies.put("/feedback.php", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        MainActivity activity = openForm("Ann", "", "1", "Hi");
        send(activity);
        assertEquals("Somethings Went Wrong Try Again Later! Thank you", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("Ann", "", "1", "Hi"), Arrays.asList(fields(activity)));
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void resetClearsAndOfflineSendToastsWithoutSending() {
        MainActivity activity = openForm("Ann", "a@b.c", "1", "Hi");
        activity.findViewById(R.id.buttonresetfeedback).performClick();
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(fields(activity)));

        activity = openForm("Ann", "a@b.c", "1", "Hi");
        // Going offline after the form opened shows that the network is checked when Send is
        // tapped.
        setOnline(false);
        send(activity);
        assertEquals("Sorry! No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests.size());
    }
}
