/*
 * Creates a vivo payment order and then opens the vivo union payment screen, through a single
 * shared instance. `initActivity` must set the static `mActivity` before `pay`, because the
 * request queue, toasts and `payV2` all use it. `pay` signs a parameter map with the app key and
 * posts it with Volley. If the server replies with `respCode` "200", it launches `payV2` with the
 * same signature and order number, and `mVivoPayCallback` reports the outcome by toast.
 */
package demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoPaySDK {

    //单例模式
    private static final VivoPaySDK single = new VivoPaySDK();
    private VivoPaySDK() {
    }
    public static VivoPaySDK getInstance() {
        return single;
    }

    private final String VIVO_CP_ID = "YOUR_VIVO_CP_ID";
    private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    private final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
    /**
     * Static and shared by every caller; it holds whichever activity was passed last to
     * `initActivity`.
     */
    public static Activity mActivity;
    private VivoPayInfo mVivoPayInfo;


    /**
     * `resultCode` 0 is the only success case. Any other code shows a failure toast and nothing
     * more.
     */
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo arg1) {
            if (resultCode == 0) {
                Toast.makeText(mActivity, "支付成功",Toast.LENGTH_SHORT).show();
                success_back();
            } else {
                Toast.makeText(mActivity, "支付失败",Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void success_back(){
    }

    public void initActivity(Activity activity){
        mActivity = activity;
    }


    /**
     * `price_str` goes into the signed `orderAmount` and again into `VivoPayInfo`, so both must
     * carry the same amount. `strOpenID` is used only in `VivoPayInfo`.
     */
    public void pay(String strOpenID,String price_str){
        final HashMap<String, String> params = new HashMap<>();
        params.put("notifyUrl", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");

        params.put("orderAmount", price_str);

        //订单名称 支付时显示的
        params.put("productDesc","解锁全部关卡");
        params.put("productName","解锁全部关卡");

        // Produces 14 digits: four for the year, then two each for month, day, hour, minute and
        // second, in the device's local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        params.put("orderTime", format.format(new Date()));
        params.put("cpId",VIVO_CP_ID);
        params.put("appId",VIVO_APP_ID);
        // A UUID with its hyphens removed is 32 hex characters. It serves as `cpOrderNumber` here
        // and as the order number in `VivoPayInfo`, so the two match.
        String orderNum = UUID.randomUUID().toString().replaceAll("-","");
        params.put("cpOrderNumber", orderNum);
        params.put("version","1.0");
        params.put("extInfo","extInfo_test");

        // The signature covers the map exactly as it stands here, including `version` "1.0".
        // `signature` and `signMethod` are added afterwards, and `version` is then replaced with
        // "1.0.0" before the map is posted.
        final String signature = VivoSignUtils.getVivoSign(params, VIVO_APP_KEY);
        params.put("signature", signature);
        params.put("signMethod", "MD5");
        params.put("version", "1.0.0");

        // The system property `vivo.order.url` overrides the default endpoint when set.
        final String SEVER_URL = System.getProperty("vivo.order.url", "https://pay.vivo.com.cn/vcoin/trade");

        // A new queue is created for every payment. Volley's `newRequestQueue` already starts it,
        // so the later `start` call restarts its dispatchers.
        RequestQueue requestQueue = Volley.newRequestQueue(mActivity);
        StringRequest request = new StringRequest(Request.Method.POST, SEVER_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("VivoPay响应信息", s);
                JSONObject jsonObject = null;
                // If parsing fails, only the stack trace is printed. `jsonObject` stays null and
                // is still passed to `JsonParser`.
                try {
                    jsonObject = new JSONObject(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String resultCode = JsonParser.getString(jsonObject, "respCode");
                // Only a `respCode` of "200" leads on to payment. `VivoPayInfo` reuses `signature`
                // and `orderNum` from the order just posted.
                if (resultCode.equals("200")) {
                    mVivoPayInfo = new VivoPayInfo("解锁全部关卡", "解锁全部关卡", price_str, signature, VIVO_APP_ID, "", "", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url", orderNum, "", strOpenID);
                    VivoUnionSDK.payV2(mActivity, mVivoPayInfo, mVivoPayCallback);
                } else {
                    Toast.makeText(mActivity, "获取订单错误", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(mActivity, "获取参数错误", Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley encodes this map as the form body of the POST, so the signed fields are sent
            // exactly as built above.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        requestQueue.add(request);
        requestQueue.start();

    }



    /**
     * Created when the class loads. Every message it receives is only logged.
     */
    public static Handler payFailedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("sbsbsbmili", "==handler");
        }
    };
}
