/*
 * Shows a vivo splash ad when the app starts, then moves on to the `Wel` activity. `onCreate`
 * starts the vivo ad SDK and the vivo union SDK. `onStart` builds the splash parameters and loads
 * an ad. The ad listener leaves the screen through `jump` when the ad is dismissed or none is
 * available. A flag set in `onPause` makes the next `onResume` jump straight away, so returning
 * from elsewhere does not wait for the ad again.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.ui.activity.Wel;
import demo.util.AppUtil;

public class SplashActivity extends Activity {

    private SplashAdParams adParams;
    // 开屏广告
    private VivoSplashAd vivoSplashAd;
    private String TAG = SplashActivity.class.getSimpleName();

    /**
     * Only dismissal and the no-ad case leave the screen; presenting and clicking just log.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.e(TAG, "onADPresent: ");
        }

        @Override
        public void onADClicked() {
            Log.e(TAG, "onADClicked: ");
        }

        @Override
        public void onADDismissed() {
            Log.e(TAG, "onADDismissed: ");
            jump();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.e(TAG, "onNoAD: " + error.getErrorMsg());
            // Closes the ad object held in `vivoSplashAd` before moving on, so the failed ad is
            // released along with the activity.
            vivoSplashAd.close();
            jump();
        }
    };
    /**
     * Set in `onPause` and read in `onResume`: once the activity has been paused at least once
     * (for example by an ad click opening another screen), coming back skips waiting and goes
     * straight to `Wel`.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        Log.e("------>","SplashActivity  onCreate");
    }

    @Override
    protected void onStart() {
        super.onStart();
        initProtraitParams();
        Log.e("------>","SplashActivity  onStart");
    }


    private void initSDK () {
        //初始化广告SDK
        Log.e("------>","初始化广告SDK");
        // Uses the application object from `AppUtil` rather than this activity. The callback only
        // logs, so `onStart` loads the splash ad without waiting for init to finish.
        VivoAdManager.getInstance().init(AppUtil._myapplication, "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
        VOpenLog.setEnableLog(true);

        //联运vivo支付SDK初始化
        Log.e("------>","初始化联运SDK");
        // Exceptions from union SDK init are logged and swallowed, so the splash flow continues
        // even if it throws.
        try {
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        } catch (Exception e) {
            Log.e("------> ", "SplashActivity -> " + e.toString());
        }
    }


    private void initProtraitParams() {
        //设置开屏广告参数
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // The fetch timeout is 3000 ms, i.e. three seconds.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("疯狂动物冒险");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);

        adParams = builder.build();

        // 代码创建开屏广告对象并加载广告
        vivoSplashAd = new VivoSplashAd(this, mSplashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        jump();
    }

    /**
     * `finish` after `startActivity` removes the splash from the back stack, so Back from `Wel`
     * does not return here.
     */
    private void jump(){
        Log.e("------> ",  "SplashActivity -> jump");
        startActivity(new Intent(this, Wel.class));
        finish();
    }
}
