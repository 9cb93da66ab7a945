package org.ralbevio.hardevbani.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.ralbevio.hardevbani.app.launch.LaunchActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (surefire's default run leaves it out): `mvn -B test -Dtest=AppStart`.
 * Acts as the host: launches LaunchActivity with the REST server stand-in on this machine, starts
 * each activity the app asks for, lets it load, and writes a screenshot and the texts shown of
 * each screen to target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().visible().get();
        for (int screen = 1; activity != null && screen <= 5; screen++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 4000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(activity).peekNextStartedActivity();
            }
            record(screen + "-" + activity.getClass().getSimpleName(), activity);
            next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        }
    }

    private void record(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter texts = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            writeTexts(root, texts);
        }
        System.out.println("start: wrote " + new File(out, name + ".png").getAbsolutePath());
    }

    private static void writeTexts(View view, PrintWriter texts) {
        // what is off the screen, such as the pager's other page, is not shown
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
