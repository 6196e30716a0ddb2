/*
 * Robolectric tests of the launch flow: the launcher activity, the move on to Wel, and the privacy
 * dialog that Wel shows. buildLauncher resolves the package's real launch intent, so every flow
 * test also checks that SplashActivity is the declared launcher. The last test covers
 * PrivacyDialog.arrToStr on its own.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.norvaro.vivo.R;

import demo.sdk.VivoPaySDK;
import demo.ui.activity.Wel;
import demo.ui.view.PrivacyDialog;
import demo.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    @Test
    public void launcherInitsSdksAndOpensWel() {
        SplashActivity splash = launchApp();

        // Checks that AppUtil holds the very Application instance that Robolectric created for
        // this run.
        assertSame(RuntimeEnvironment.getApplication(), AppUtil._myapplication);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Wel.class.getName(), next.getComponent().getClassName());
        // The launcher is expected to finish itself once it has started Wel.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welShowsPrivacyDialogUntilAgreed() {
        // Wel is built with the intent the launcher actually started, so it gets what a real
        // launch would pass.
        Intent next = shadowOf(launchApp()).getNextStartedActivity();
        Wel wel = Robolectric.buildActivity(Wel.class, next).setup().get();

        assertSame(wel, VivoPaySDK.mActivity);
        // getLatestDialog returns the most recently shown dialog; the cast fails if Wel's last
        // dialog is of another type.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        assertTrue(tips.getText().toString().startsWith("APP名称：疯狂动物冒险"));
        System.out.println("Wel shows the privacy dialog: " + tips.getText().toString().split("\n")[0]);

        // Back must leave the dialog open; only the agree button may close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void returningBeforeTheAdEndsOpensWel() {
        ActivityController<SplashActivity> splash = buildLauncher();
        splash.create().start().resume(); // the ad is still loading
        // Even after this pause and return, the launcher must still go on to Wel and finish.
        splash.pause().stop().restart().resume(); // home key, then back to the app

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Wel.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    /** Starts the app from its launcher activity, as Android does. */
    private static SplashActivity launchApp() {
        return buildLauncher().setup().get();
    }

    private static ActivityController<SplashActivity> buildLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the next assert
        // fails if that activity is not SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch);
    }

    @Test
    public void arrToStrJoinsWithOneCharacterSeparator() {
        // Covers a normal join and also null and empty arrays, both of which must give an empty
        // string.
        assertEquals("a,b", PrivacyDialog.arrToStr(new String[]{"a", "b"}, ","));
        assertEquals("", PrivacyDialog.arrToStr(null, ","));
        assertEquals("", PrivacyDialog.arrToStr(new String[0], ","));
    }
}
