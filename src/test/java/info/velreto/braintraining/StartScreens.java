package info.velreto.braintraining;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric: Robolectric creates the application class the manifest
 * names, the launcher activity is started from the manifest's launcher intent, as a device's home
 * screen would start it, and the screen it shows is saved as a PNG under target/screens/, then the
 * screens its buttons open (daily training, game list, achievements, settings), one PNG each.
 * Run it with: mvn -B test -Dtest=StartScreens
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreens {

    @Test
    public void startShowsTheLauncherScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Activity activity = start(launch);
        save(activity, "top.png");
        // The screens the top screen's own buttons open, each started from the intent the button sent.
        String[][] buttons = {{"obviViaButton", "obvivia.png"}, {"gameListButton", "gamelist.png"},
                {"achievementButton", "achievement.png"}, {"settingButton", "setting.png"}};
        for (String[] button : buttons) {
            int id = activity.getResources().getIdentifier(button[0], "id", activity.getPackageName());
            activity.findViewById(id).performClick();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(button[0] + " opened no screen", opened);
            save(start(opened), button[1]);
        }
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    static File save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
