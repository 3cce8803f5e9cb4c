/*
 * Runs the app's launch screen against the config server started in this process and keeps a
 * picture of it. The server is started on a free port and its address is put in the api.baseUrl
 * system property before the activity is built, and it is stopped in a finally block however the
 * test ends. NATIVE graphics mode makes drawing into a Bitmap give real pixels. A dialog has its
 * own window, outside the screen's decor view, so it is drawn over the screen by hand.
 */
package plant.three.ofive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import configserver.ConfigServer;
import plant.three.ofive.activty.StartActivity;

/**
 * The README's start command: starts the config server stand-in on a loopback port, points the
 * app at it, starts the app from the manifest's launcher intent and writes the screen to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address on
        // the next line.
        HttpServer server = ConfigServer.start(0, new File("stubs/configserver/config.json"));
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // The launch intent is looked up by the application id, which is the package of the R
            // class, not the package of this test.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("plant.three.ofvie");
            StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            View screen = activity.getWindow().getDecorView();
            // The decor view has been laid out by setup(); a width or height of 0 would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            if (ShadowDialog.getLatestDialog() != null) {
                View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                // Centers the dialog by moving the canvas by half the size difference: a
                // 1080-pixel-wide screen and an 800-pixel-wide dialog give 140.
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f,
                        (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            // The target folder must already exist, or FileOutputStream throws.
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + png.getAbsolutePath());
        } finally {
            // stop(0) closes the server at once, without waiting for exchanges still open.
            server.stop(0);
        }
    }
}
