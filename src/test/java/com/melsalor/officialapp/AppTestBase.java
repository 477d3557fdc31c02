package com.melsalor.officialapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.melsalor.officialapp.Activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launches the app against a local server, waits for its answers, and reads the screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final MockWebServer server = new MockWebServer();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** Replies by path; a read*.php path not listed answers an empty array. */
    protected final Map<String, MockResponse> replies = new HashMap<>();
    private NetworkInfo network;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                MockResponse reply = replies.get(request.getPath());
                if (reply != null) {
                    return reply;
                }
                return request.getPath().startsWith("/read") ? new MockResponse().setBody("[]") : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("studio.api.url", server.url("/").toString());
        // A device creates manifest providers at start; Robolectric does so on first use.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.melsalor.officialapp.com.squareup.picasso").close();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("studio.api.url");
        server.shutdown();
    }

    /** Serves a JSON body at a path; single quotes in it stand for double quotes. */
    protected void serve(String path, String json) {
        replies.put(path, new MockResponse().setBody(json.replace('\'', '"')));
    }

    protected String url(String path) {
        return server.url(path).toString();
    }

    protected List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : requests) {
            paths.add(request.getPath());
        }
        return paths;
    }

    protected MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Picks a drawer entry as a tap on it does. */
    protected void open(Activity activity, int navId) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(navId, 0);
        settle();
    }

    protected void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** Runs the main looper until the condition holds, or about four seconds have passed. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests and callbacks run, for checks that nothing (more) happens. */
    protected static void settle() {
        int[] rounds = {0};
        waitUntil(() -> ++rounds[0] > 25);
    }

    /** Every non-empty text shown under a view, in screen order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
