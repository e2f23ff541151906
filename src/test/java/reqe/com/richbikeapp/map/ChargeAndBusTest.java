/*
 * Tests the bus QR code, charging at a pile and the destination search, starting from
 * MainActivity's panels. The bus tests sign the agreement, show the code through the more-services
 * button and decode the drawn bitmap with ZXing. ChargeBusDesk then reads that text as a bus
 * reader would, and the test checks that the unpaid ride agrees across the panel, the records list
 * and the pay screen's intent extras. The charge tests build a pile-scan MainActivity with
 * chargeRuler, lay out and draw the price ruler by hand, then check the chosen price, the pay
 * intent and the charge records. Payment goes through payFromWallet, and the balance is read back
 * from the server.
 */
package reqe.com.richbikeapp.map;

import static reqe.com.richbikeapp.EnvApp.app;
import static reqe.com.richbikeapp.EnvApp.await;
import static reqe.com.richbikeapp.EnvApp.balance;
import static reqe.com.richbikeapp.EnvApp.payFromWallet;
import static reqe.com.richbikeapp.EnvApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import reqe.com.richbikeapp.EnvApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;
import reqe.com.richbikeapp.ui.activity.SearchDestinationStationActivity;
import reqe.com.richbikeapp.views.SelectMscFeeView;
import server.ChargeBusDesk;

/** The bus ride's QR code and charging the e-moped's battery, from the main screen's panels to paying and the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EnvApp.class)
public class ChargeAndBusTest {

    /** The text of the QR code that an image view shows. */
    private static String qrText(ImageView view) {
        // The cast expects the view to hold a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // There is one int per pixel, for example 300 × 300 = 90,000 for a square code of 300
        // pixels.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array with ARGB values row by row, with a stride of the bitmap's
        // width, which is the layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // the view holds the drawn code alone, so it is read as a pure code (no finder-pattern search to go astray)
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            // The checked ZXing failures are rethrown unchecked, so a view with no readable code
            // fails the test at once.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The main screen on a pile's code read during an e-moped ride (the scan that the charging entry opens),
     * with its price ruler drawn, as the screen does, which centres a price.
     */
    private static MainActivity chargeRuler(String token, String bikeId) throws Exception {
        // Both setup calls block on blockingFirst, so the trade and the hire are on the server
        // before the screen opens.
        app().bikecaService().enableTrade("", "", "", "", token).blockingFirst();
        app().thirdpartyClient().hireRequest(token, bikeId, bikeId, "", "120.15,30.28", "100", "194").blockingFirst();
        CacheManager cache = CacheManager.get(RuntimeEnvironment.getApplication());
        // The cached User is set to bizStatus 1004, so the screen opens as it would in the middle
        // of a ride.
        User rider = cache.getObject("user", User.class);
        rider.setBizStatus("1004");
        // put writes the changed user back under the "user" key that the screen reads.
        cache.put("user", rider);
        // The pile extras make this a pile's code rather than a bike's: bikeType "1" with the
        // pile's city, site and park numbers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("bikeType", "1").putExtra("pileCityCode", "10010").putExtra("pileSiteNum", "P1").putExtra("pileParkNum", "3"))
                .setup().get();
        SelectMscFeeView fees = main.findViewById(R.id.mySelectView);
        // The ruler becomes visible only after the screen has loaded the prices, so the drawing
        // below waits for that.
        await(() -> fees.getVisibility() == View.VISIBLE);
        int exactly = View.MeasureSpec.EXACTLY;
        // No window lays the view out under Robolectric, so measure, layout and draw are run by
        // hand at 300 by 60 pixels, the size the bitmap below matches.
        fees.measure(View.MeasureSpec.makeMeasureSpec(300, exactly), View.MeasureSpec.makeMeasureSpec(60, exactly));
        fees.layout(0, 0, 300, 60);
        fees.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)));
        return main;
    }

    private static RecyclerView recordList(RouteRecordActivity records, int tab) throws Exception {
        // A tab of 0 stays on the default tab; any other value is the id of the tab view to click.
        if (tab != 0) {
            records.findViewById(tab).performClick();
        }
        RecyclerView list = records.findViewById(R.id.rv_route_record_list);
        // The wait needs both an adapter and at least one row, so a list that stays empty holds
        // the test here.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** A text of the list's first row, as the list's adapter shows it. */
    private static String firstRow(RecyclerView list, int id) {
        // The row is made and bound through the adapter, so its text does not depend on the list
        // having laid out any child views; view type 0 is used for the first row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void busCodeIsShownAndARideOnItIsPaidAndListed() throws Exception {
        // The rider starts with 1000 on the wallet, the amount that the balance at the end is
        // compared against.
        String token = EnvApp.signIn("13600002001", null, "1000");
        app().bikecaService().openBizAgree(token, "3", "").blockingFirst(); // the bus agreement signed
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The code view is looked up before the panel opens and then only watched for visibility.
        ImageView code = main.findViewById(R.id.ivBusQr);
        main.findViewById(R.id.btn_main_more_service).performClick();
        await(() -> code.getVisibility() == View.VISIBLE);

        // the bus's reader reads the shown code; the next code asked for is the ride to pay instead
        String ride = ChargeBusDesk.of(EnvApp.server().backend()).posRead(qrText(code), 200);
        // Asking for a new code while a ride is unpaid shows the unpaid panel instead, and the
        // code view goes to GONE.
        main.findViewById(R.id.llMainRefreshBusQr).performClick();
        await(() -> main.findViewById(R.id.llMainBusUnPay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, code.getVisibility());

        main.findViewById(R.id.llMainBusRecord).performClick();
        RouteRecordActivity records = Robolectric.buildActivity(RouteRecordActivity.class,
                started(main, RouteRecordActivity.class)).setup().get();
        // The bus records are on the default tab, so no tab is clicked.
        RecyclerView list = recordList(records, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("去支付", firstRow(list, R.id.item_route_title_state_tv));

        main.findViewById(R.id.tvGoBusPay).performClick();
        Intent pay = started(main, PayMoneyActivity.class);
        // The order tag tells the pay screen what kind of order it is: "2" here for the bus, "7"
        // for a charge at a pile.
        assertEquals("2", pay.getStringExtra("orderid_tag"));
        assertEquals("公交乘车支付", pay.getStringExtra("payTitle"));
        assertEquals(ride, pay.getStringExtra("orderId"));
        payFromWallet(pay, "2.00");
        // 1000 on the wallet less 2.00 paid gives the expected "800", which is the 2.00 counted as
        // 200.
        assertEquals("800", balance(token));
    }

    @Test
    public void aPaidBusRideGivesANewCode() throws Exception {
        // This rider starts from a balance of "0", and the bus agreement is signed before the
        // screen opens.
        app().bikecaService().openBizAgree(EnvApp.signIn("13600002002", null, "0"), "3", "").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView code = main.findViewById(R.id.ivBusQr);
        main.findViewById(R.id.btn_main_more_service).performClick();
        await(() -> code.getVisibility() == View.VISIBLE);
        String first = qrText(code);
        // The ride read from the first code is marked paid on the server before a new code is
        // asked for.
        EnvApp.server().backend().markPaid(ChargeBusDesk.of(EnvApp.server().backend()).posRead(first, 200));
        // the paid order (1013) is followed by a fresh code
        main.findViewById(R.id.llMainRefreshBusQr).performClick();
        // The new code is compared with the first text, so the same code drawn again does not
        // pass.
        await(() -> code.getVisibility() == View.VISIBLE && !first.equals(qrText(code)));
    }

    @Test
    public void chargingAtTheChosenPriceMakesAnOrderThatIsPaidAndListed() throws Exception {
        String token = EnvApp.signIn("13600002003", null, "1000");
        MainActivity main = chargeRuler(token, "10040001");
        // the middle of the three prices (2 hours, 2.00) is centred and chosen
        assertEquals("2小时  2.00元", ((TextView) main.findViewById(R.id.mySelectText)).getText().toString());

        main.findViewById(R.id.tvBottomCommit).performClick();
        Intent[] pay = {null};
        // Once the intent has been found, the short-circuit stops calling started again, so a
        // later call cannot overwrite pay[0].
        await(() -> pay[0] != null || (pay[0] = started(main, PayMoneyActivity.class)) != null);
        assertEquals("7", pay[0].getStringExtra("orderid_tag")); // at the pile's dock
        // payFromWallet settles the 2.00 order that the ruler's chosen price made.
        payFromWallet(pay[0], "2.00");

        // The records screen is built with no intent, and recordList clicks the charge tab.
        RouteRecordActivity records = Robolectric.buildActivity(RouteRecordActivity.class).setup().get();
        RecyclerView list = recordList(records, R.id.txt_record_tab_charge);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("充电中", firstRow(list, R.id.item_charge_title_btn)); // paid: its two hours run
    }

    @Test
    public void anUnpaidChargeStopsTheNext() throws Exception {
        String token = EnvApp.signIn("13600002004", null, "0");
        // an unpaid charge stops the next one (reqStatus 4001): its message shows, no pay screen opens
        app().mscOrderClient().requestCharge(token, "", "P0", "1", "194").blockingFirst();
        MainActivity main = chargeRuler(token, "10040002");
        main.findViewById(R.id.tvBottomCommit).performClick();
        await(() -> "an earlier charge is not paid yet".equals(ShadowToast.getTextOfLatestToast()));
        // A null from started means that no PayMoneyActivity intent was sent.
        assertEquals(null, started(main, PayMoneyActivity.class));
    }

    // --- the destination search

    @Test
    public void destinationSearchNeedsANameAndReturnsTheTappedStation() throws Exception {
        // the map's query lays the stations out around the phone
        app().bikecaService().queryDevices(120.15, 30.28, "", "194", "2").blockingFirst();
        // The stations queried above are the ones the search lists.
        SearchDestinationStationActivity screen = Robolectric.buildActivity(SearchDestinationStationActivity.class).setup().get();
        EditText query = screen.findViewById(R.id.editext_query);
        // The search action with an empty field only shows the toast.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入站点名称", ShadowToast.getTextOfLatestToast());

        query.setText("Station");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = screen.findViewById(R.id.lrvSearchStation);
        // Results come in asynchronously, so the list is waited on before its first row is bound.
        await(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The row's click handler sets the activity's result, which is read back through the
        // shadow.
        row.itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("stationName").startsWith("Station"));
        // The coordinate only has to hold a comma between its two parts; the values themselves are
        // not checked.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("coordinate").contains(","));
    }
}
