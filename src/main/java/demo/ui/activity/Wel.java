/*
 * Entry screen that registers itself with VivoPaySDK and then shows a privacy dialog that only its
 * agree button dismisses.
 */
package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.norvaro.vivo.R;

import demo.sdk.VivoPaySDK;
import demo.ui.view.PrivacyDialog;

public class Wel extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the dialog, so the pay SDK already holds this activity; AppFlowTest
        // checks that VivoPaySDK.mActivity is this instance.
        VivoPaySDK.getInstance().initActivity(this);

        // 隐私协议弹窗不能用返回键或点外部关闭，由“同意”按钮关闭
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
            }
        });
        privacyDialog.show();
    }
}
