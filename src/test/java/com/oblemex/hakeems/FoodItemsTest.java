/*
 * Checks the menu screen end to end: the category and type spinners filled from the installed
 * database, ticking and adding dishes, the Confirm Order dialog with its quantities and total, and
 * ordering by SMS or by phone call. Each test first runs the real launch path, SplashScreen and
 * then Home, so the menu database exists and FoodItems opens with the intent Home's menu button
 * builds. The helpers reach views the way a user would. order() sets up the shared case of two Veg
 * starters whose prices add to 135.
 */
package com.oblemex.hakeems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.oblemex.hakeems.handler.SelectedItemAdapter;
import com.oblemex.hakeems.model.Recipe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodItemsTest {
    private FoodItems menu;

    @Before
    public void openMenuFromHome() {
        // The menu database is installed as the app installs it: SplashScreen from the launcher.
        AppRunner.startAndWaitForHome(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.oblemex.hakeems"));
        // Moves the paused clock past the splash delay so the posted launch of Home runs.
        AppRunner.idle(Duration.ofSeconds(5));
        // Home is built from the intent SplashScreen actually started, not from a fresh one.
        Home home = Robolectric.buildActivity(Home.class, AppRunner.assertNextStarted(Home.class)).setup().get();
        Intent open = AppRunner.assertStarts(home, R.id.btnMenu, FoodItems.class);
        menu = Robolectric.buildActivity(FoodItems.class, open).setup().get();
        // SmsManager.getDefault() is one object for the whole run: forget earlier tests' messages.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
    }

    /**
     * Reads every entry of the spinner's adapter in order, including the placeholder entry.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    private void pick(int spinnerId, String item) {
        Spinner spinner = menu.findViewById(spinnerId);
        // getPosition gives -1 for an absent entry. The idle runs any main-thread work the
        // selection queued, such as the listener that reloads the lists.
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> dishes() {
        List<String> dishes = new ArrayList<String>();
        // Items are Recipe objects, and the dish name comes from their name field.
        for (int i = 0; i < menu.getListAdapter().getCount(); i++) {
            dishes.add(((Recipe) menu.getListAdapter().getItem(i)).name);
        }
        return dishes;
    }

    private void tick(String... dishes) {
        ListView list = menu.getListView();
        for (String dish : dishes) {
            // Builds a fresh row for the dish's current position and clicks its checkbox, so the
            // tick must be kept by the adapter rather than by an earlier row view. The dish must
            // be in the current list, or indexOf gives -1.
            View row = menu.getListAdapter().getView(dishes().indexOf(dish), null, list);
            row.findViewById(R.id.cbBox).performClick();
        }
    }

    private void click(int buttonId) {
        menu.findViewById(buttonId).performClick();
    }

    private String counter() {
        return ((Button) menu.findViewById(R.id.btnCounter)).getText().toString();
    }

    /** Ticks two Veg starters, adds them and opens the Confirm Order dialog. */
    private Dialog order() {
        // Type is picked after category because picking a category refills the type spinner.
        pick(R.id.spnrCategory, "Veg");
        pick(R.id.spnrType, "Starters");
        // Paneer Tikka at 120 and Veg Samosa at 15 give the 135 total that the other tests start
        // from.
        tick("Paneer Tikka", "Veg Samosa");
        click(R.id.btnAddItems);
        click(R.id.btnPlaceOrder);
        // The dialog is taken as the latest one shown, so nothing else may open a dialog in
        // between.
        return ShadowDialog.getLatestDialog();
    }

    private static View row(Dialog order, int position) {
        ListView list = order.findViewById(R.id.orderList);
        // Makes a new row view on each call, so it reflects what the adapter keeps, not what an
        // earlier row view shows.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void categorySpinnerListsTheDatabaseCategoriesThenThePlaceholder() {
        Spinner category = menu.findViewById(R.id.spnrCategory);
        // The placeholder is the last entry yet selected at start, and no dish list exists until a
        // real category is picked.
        assertEquals(Arrays.asList("Veg", "Non-Veg", "Beverages", "Select Food Category"), items(category));
        assertEquals("Select Food Category", category.getSelectedItem());
        assertNull(menu.getListAdapter());
    }

    @Test
    public void categoryListsItsTypesAndDishesAndATypeNarrowsThem() {
        pick(R.id.spnrCategory, "Non-Veg");
        Spinner type = menu.findViewById(R.id.spnrType);
        assertEquals(Arrays.asList("Main Course", "Starters", "Select Item Type"), items(type));
        assertEquals("Select Item Type", type.getSelectedItem());
        // Without a type, the list holds every dish of the category: the two main courses, then
        // the two starters.
        assertEquals(Arrays.asList("Chicken Biryani", "Mutton Korma", "Chicken Tikka", "Fish Fingers"), dishes());

        pick(R.id.spnrType, "Starters");
        assertEquals(Arrays.asList("Chicken Tikka", "Fish Fingers"), dishes());
    }

    @Test
    public void addCountsTheDistinctDishesTickedSoFar() {
        // Before any category is picked there is no list, and so nothing ticked.
        click(R.id.btnAddItems);
        assertEquals("Please Select Item(s)", ShadowToast.getTextOfLatestToast());
        pick(R.id.spnrCategory, "Veg");
        // The toast is reset so the next check cannot pass on the earlier toast.
        ShadowToast.reset();
        click(R.id.btnAddItems);
        assertEquals("Please Select Item(s)", ShadowToast.getTextOfLatestToast());
        // The counter is a button's text, and a failed add leaves it at 0.
        assertEquals("0", counter());

        tick("Paneer Tikka", "Dal Makhani");
        click(R.id.btnAddItems);
        assertEquals("2", counter());
        // Paneer Tikka stays ticked: adding again counts it once.
        tick("Veg Biryani");
        click(R.id.btnAddItems);
        // 3 is Paneer Tikka, Dal Makhani and Veg Biryani; Paneer Tikka, still ticked, is not
        // counted twice.
        assertEquals("3", counter());
        // Another category's list keeps the dishes added before.
        pick(R.id.spnrCategory, "Beverages");
        tick("Tea");
        click(R.id.btnAddItems);
        // 4 is the three Veg dishes plus Tea, so the dishes added from Veg survive the list being
        // replaced.
        assertEquals("4", counter());
    }

    @Test
    public void orderNeedsDishesThenListsThemWithTheirTotal() {
        click(R.id.btnPlaceOrder);
        assertEquals("Please Select Item(s)", ShadowToast.getTextOfLatestToast());
        // An empty order opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        Dialog order = order();
        assertTrue(order.isShowing());
        ListView list = order.findViewById(R.id.orderList);
        // Two rows for the two dishes. Rows are compared as a set below because their order is not
        // asserted.
        assertEquals(2, list.getCount());
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = row(order, i);
            assertEquals("1", text(row, R.id.txtQnty));
            rows.add(text(row, R.id.txtOrderName) + " " + text(row, R.id.txtOrderPrice));
        }
        assertTrue(rows.containsAll(Arrays.asList("Paneer Tikka 120", "Veg Samosa 15")));
        // 120 + 15 = 135, read from the dialog's own view tree through its decor view.
        assertEquals("135", text(order.getWindow().getDecorView(), R.id.txtTotalAmount));
    }

    @Test
    public void plusAndMinusChangeQuantityAndTotalButNeverBelowOne() {
        Dialog order = order();
        View row = row(order, 0);
        // Row 0 may hold either dish, so its price is read from the row rather than assumed.
        int price = Integer.parseInt(text(row, R.id.txtOrderPrice));
        TextView total = order.findViewById(R.id.txtTotalAmount);

        row.findViewById(R.id.btnQntyMore).performClick();
        row.findViewById(R.id.btnQntyMore).performClick();
        assertEquals("3", text(row, R.id.txtQnty));
        // Two presses add the row's price twice; if row 0 is Paneer Tikka, 135 + 2 × 120 = 375.
        assertEquals(String.valueOf(135 + 2 * price), total.getText().toString());
        // The row drawn again shows the quantity kept for it.
        assertEquals("3", text(row(order, 0), R.id.txtQnty));

        row.findViewById(R.id.btnQntyLess).performClick();
        assertEquals("2", text(row, R.id.txtQnty));
        assertEquals(String.valueOf(135 + price), total.getText().toString());
        // From 2, the first press brings the quantity to 1 and the second is ignored, so the total
        // returns to 135 and goes no lower.
        row.findViewById(R.id.btnQntyLess).performClick();
        row.findViewById(R.id.btnQntyLess).performClick();
        assertEquals("1", text(row, R.id.txtQnty));
        assertEquals("135", total.getText().toString());
    }

    @Test
    public void aReusedOrderRowShowsItsOwnQuantity() {
        // A bare TextView, preset to 135, is the total view the adapter updates, so the adapter is
        // tested outside the order dialog.
        TextView total = new TextView(menu);
        total.setText("135");
        SelectedItemAdapter adapter = new SelectedItemAdapter(menu, total, new ArrayList<Recipe>(Arrays.asList(
                new Recipe("Paneer Tikka", "120", true), new Recipe("Veg Samosa", "15", true))));
        ListView list = new ListView(menu);
        View row = adapter.getView(0, null, list);
        row.findViewById(R.id.btnQntyMore).performClick();
        // The list scrolls: the same row view now shows the other dish, then the first again.
        row = adapter.getView(1, row, list);
        // The recycled view must show Veg Samosa's own 1, not the 2 just set on Paneer Tikka.
        assertEquals("1", text(row, R.id.txtQnty));
        row.findViewById(R.id.btnQntyMore).performClick();
        // 135 + 120 for Paneer Tikka + 15 for Veg Samosa = 270.
        assertEquals("270", total.getText().toString());
        // Drawing position 0 into the same view again shows Paneer Tikka's stored 2.
        assertEquals("2", text(adapter.getView(0, row, list), R.id.txtQnty));
    }

    @Test
    public void noteShowsTheHouseRules() {
        order().findViewById(R.id.btnNote).performClick();
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(note.isShowing());
        assertEquals("Note", shadowOf(note).getTitle().toString());
        assertTrue(shadowOf(note).getMessage().toString().startsWith("# Vat tax 5% extra"));
    }

    @Test
    public void smsOrderForHomeDeliveryNeedsAnAddressAndGoesToTheRestaurant() {
        Dialog order = order();
        View paneer = row(order, 0);
        String first = text(paneer, R.id.txtOrderName);
        // The first row goes to quantity 2 so the SMS body can be checked for both quantities.
        paneer.findViewById(R.id.btnQntyMore).performClick();

        order.findViewById(R.id.btnSmsOrder).performClick();
        assertEquals("Please Select Home Delivery or Pick-Up ", ShadowToast.getTextOfLatestToast());
        // Without a Home Delivery or Pick-Up choice, no outlet dialog opens, so the order dialog
        // is still the latest one.
        assertTrue(ShadowDialog.getLatestDialog() == order);

        order.findViewById(R.id.radioHD).performClick();
        order.findViewById(R.id.btnSmsOrder).performClick();
        Dialog outlets = ShadowDialog.getLatestDialog();
        EditText address = outlets.findViewById(R.id.editSendAddress);
        assertEquals(View.VISIBLE, address.getVisibility());
        // Home delivery makes the address required. An empty address blocks sending, so no SMS
        // exists yet.
        outlets.findViewById(R.id.btnBitthanSend).performClick();
        assertEquals("Please Enter Your Address", ShadowToast.getTextOfLatestToast());
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertNull(sms.getLastSentTextMessageParams());

        address.setText("4 Lake Road");
        // With the address set, an outlet's button sends at once, and that outlet is named in the
        // body.
        outlets.findViewById(R.id.btnKolarSend).performClick();
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        // The message goes to the destination checked here.
        assertEquals("05550100000", sent.getDestinationAddress());
        String body = sent.getText();
        // The body has the order type, the outlet and a request header, then one line per dish as
        // name and Q:(quantity), and ends with the address line.
        assertTrue(body, body.startsWith("Order Type:-Home Delivery\nOrder for:- Kolar\n-:Order Request:-\n"));
        assertTrue(body, body.contains(first + " Q:(2) \n"));
        assertTrue(body, body.contains(" Q:(1) \n"));
        assertTrue(body, body.endsWith("\nAddress:-4 Lake Road"));
        assertEquals("Order requested successfully...", ShadowToast.getTextOfLatestToast());
        // A sent order closes the outlet dialog and goes back to Home.
        assertFalse(outlets.isShowing());
        AppRunner.assertNextStarted(Home.class);
    }

    @Test
    public void smsOrderForPickUpNeedsNoAddress() {
        Dialog order = order();
        order.findViewById(R.id.radioHD1).performClick();
        order.findViewById(R.id.btnSmsOrder).performClick();
        Dialog outlets = ShadowDialog.getLatestDialog();
        // Pick-up hides the address field, and sending needs no address.
        assertEquals(View.GONE, outlets.findViewById(R.id.editSendAddress).getVisibility());
        outlets.findViewById(R.id.btnMPNagarSend).performClick();
        String body = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
        assertTrue(body, body.startsWith("Order Type:-Pick-Up\nOrder for:- MP Nagar\n"));
    }

    @Test
    public void callOrderCallsTheRestaurantFromAnOutlet() {
        order().findViewById(R.id.btnCallOrder).performClick();
        Dialog outlets = ShadowDialog.getLatestDialog();
        // A call order hides both address views. The outlet button places a call and sends no SMS.
        assertEquals(View.GONE, outlets.findViewById(R.id.txtSendAddress).getVisibility());
        assertEquals(View.GONE, outlets.findViewById(R.id.editSendAddress).getVisibility());
        outlets.findViewById(R.id.btnBitthanSend).performClick();
        AppRunner.assertView(AppRunner.nextStarted(), Intent.ACTION_CALL, "tel:05550100000");
        assertFalse(outlets.isShowing());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
    }
}
