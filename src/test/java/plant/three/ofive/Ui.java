/*
 * Static helpers for the tests: find walks a view tree for a shown text, click taps and then idles
 * the main looper so posted work has run before the next assertion, and the started-activity
 * helpers read Robolectric's queue of started intents. waitFor serves work on real background
 * threads by both sleeping and moving the looper clock. configServer writes the given JSON to a
 * temporary file, serves it and points the app at the server through the api.baseUrl system
 * property.
 */
package plant.three.ofive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;

/** What the tests do as a user would: find and tap a text, wait for the app, start a server. */
final class Ui {

    /**
     * Searches depth first in child order and gives the first view whose whole text equals text,
     * or null; QMUIQQFaceView has its own branch, and hidden views match as well, since visibility
     * is not checked.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                || root instanceof QMUIQQFaceView && text.contentEquals(((QMUIQQFaceView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        click(view);
    }

    static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap on a view that
        // ignores taps fails here.
        assertTrue(view.performClick());
        idle();
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; tasks posted with a delay wait for the
        // clock to be moved, as waitFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the main looper (with its clock) run until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each sleeping 20 ms of real time so other threads can work and moving
        // the looper clock by 100 ms: about 6 seconds of real time and 30 of looper time before
        // the timeout assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static Intent nextStarted() {
        // Takes the intent off the queue, so each started intent is returned once, and null when
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent waitForStarted() throws InterruptedException {
        // peek does not take the intent off the queue, so nextStarted can still return it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** What the system picker hands back for the given picks (none: a cancel). */
    static Intent picked(String... uris) {
        Intent picked = new Intent();
        // With no URIs the intent carries no ClipData; otherwise the first URI makes a ClipData
        // with an empty label and the rest are added, so two URIs give two items.
        if (uris.length > 0) {
            ClipData clips = ClipData.newRawUri("", Uri.parse(uris[0]));
            for (int i = 1; i < uris.length; i++) {
                clips.addItem(new ClipData.Item(Uri.parse(uris[i])));
            }
            picked.setClipData(clips);
        }
        return picked;
    }

    /** The config server stand-in answering from the given JSON, with the app pointed at it. */
    static HttpServer configServer(String json) throws Exception {
        // The file is deleted when the JVM exits.
        File data = File.createTempFile("config", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        HttpServer server = ConfigServer.start(0, data);
        // The system property is global to the JVM, so it stays set for later tests until
        // something replaces it.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }
}
