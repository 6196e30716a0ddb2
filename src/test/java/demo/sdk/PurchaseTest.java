/*
 * Robolectric tests of VivoPaySDK.pay against a local OrderServer, checking the toast each outcome
 * ends in, plus unit checks of VivoSignUtils and JsonParser. setUp points vivo.order.url at the
 * server and builds Wel so the SDK has an activity. tearDown resets the static pay result so it
 * cannot leak into later tests.
 */
package demo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.ui.activity.Wel;

import java.util.HashMap;
import java.util.Map;

import orderserver.OrderServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private OrderServer orderServer;

    @Before
    public void setUp() throws Exception {
        orderServer = new OrderServer(0);
        System.setProperty("vivo.order.url", orderServer.url());
        Robolectric.buildActivity(Wel.class).setup();
    }

    @After
    public void tearDown() {
        orderServer.stop();
        System.clearProperty("vivo.order.url");
        VivoUnionSDK.setPayResultForTest(VivoUnionSDK.RESULT_UNPAID);
    }

    /** Runs the purchase and waits, for ten seconds at most, for the toast it ends in. */
    private static String payAndWaitForToast(String price) throws InterruptedException {
        VivoPaySDK.getInstance().pay("player-open-id", price);
        // 200 rounds of 50 ms make the ten-second limit; idling the main looper each round runs
        // callbacks posted there, such as the toast.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when no toast appeared in time, which fails the caller's assertEquals.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void orderThenUnpaidTellsPaymentFailed() throws Exception {
        assertEquals("支付失败", payAndWaitForToast("600"));
    }

    @Test
    public void paidOrderIsSignedAndTellsPaymentSucceeded() throws Exception {
        // Set before pay so payV2 reports the paid result code.
        VivoUnionSDK.setPayResultForTest(VivoUnionSDK.RESULT_PAID);

        assertEquals("支付成功", payAndWaitForToast("600"));
        Map<String, String> order = orderServer.lastOrder();
        assertEquals("600", order.get("orderAmount"));
        assertEquals("MD5", order.get("signMethod"));
        // The signature sent must be 32 lowercase hex characters, the form getVivoSign returns.
        assertTrue(order.get("signature").matches("[0-9a-f]{32}"));
    }

    @Test
    public void otherRespCodeTellsOrderError() throws Exception {
        // An empty price leaves orderAmount empty, so OrderServer answers respCode 400 instead of
        // 200.
        assertEquals("获取订单错误", payAndWaitForToast(""));
    }

    @Test
    public void unreachableServerTellsParameterError() throws Exception {
        // With the server stopped the connection fails, which must end in the parameter-error
        // toast.
        orderServer.stop();
        assertEquals("获取参数错误", payAndWaitForToast("600"));
    }

    @Test
    public void signSortsKeysAndLeavesOutEmptyValuesAndSignatureFields() {
        Map<String, String> params = new HashMap<>();
        params.put("d", "4");
        params.put("b", "2");
        params.put("a", "1");
        params.put("e", "关卡");
        // c is left out for its empty value, and signature and signMethod by name.
        params.put("c", "");
        params.put("signature", "old");
        params.put("signMethod", "MD5");
        // md5sum of "a=1&b=2&d=4&e=关卡&" followed by the md5sum of "secret"
        assertEquals("137a34419d83f7a521830f88588b6670", VivoSignUtils.getVivoSign(params, "secret"));
    }

    @Test
    public void jsonParserGivesEmptyStringForNullObjectOrMissingKey() throws Exception {
        assertEquals("", JsonParser.getString(null, "respCode"));
        // A missing key gives the empty default instead of the exception that getString throws.
        assertEquals("", JsonParser.getString(new JSONObject("{\"respMsg\":\"x\"}"), "respCode"));
        assertEquals("200", JsonParser.getString(new JSONObject("{\"respCode\":\"200\"}"), "respCode"));
    }
}
