/*
 * Robolectric tests of the distributor's value-transfer screen, run each time against a fresh
 * local backend. The screen is a three-tab pager holding the transfer, request and
 * transfer-by-number fragments. Helpers find a user by role, wait for a fragment of a given class
 * to attach, and open the screen from the distributor's home tile. The tests move value forward
 * and back to a retailer and check both balances and the last-transfers list. They also refuse a
 * transfer with a wrong TPin or no remarks, filter retailers by search, send a value request to
 * the upline, and recover a screen turned while its first request is refused.
 */
package com.bramerel.ecaps.distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.Device;
import com.bramerel.ecaps.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.Backend;
import backend.State;

/** Value transfer to retailers, the search, value requests to the upline and the transfers made. */
@RunWith(RobolectricTestRunner.class)
public class DistributorValueTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Device.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private State.User user(String role) {
        // Returns the first user with that role. get() throws if there is none. The entry comes
        // from the backend's state, so tests poll its balance as transfers land.
        return backend.state().users.stream().filter(u -> u.role.equals(role)).findFirst().get();
    }

    private <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Polls the activity's fragments until one is an instance of type; a null result means it
        // is not attached yet.
        return Device.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    private FragmentActivity openValueTransfer() {
        Activity home = Device.home(backend, "distributor");
        home.findViewById(R.id.layout_valueTransfer).performClick();
        return (FragmentActivity) Device.next(home);
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the first retailer of the list and fills the transfer dialog. */
    private View transferDialog(TransferValueFragment transfer, String amount, int type, String tPin) {
        ListView list = transfer.getView().findViewById(R.id.logListView);
        // Waits for at least one retailer before tapping row 0. The confirmation dialog it opens
        // is a DialogFragment in the transfer fragment's child manager, tagged "Confirmation".
        Device.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Lets the dialog's view be built before it is looked up.
        Device.idle();
        View dialog = ((DialogFragment) transfer.getChildFragmentManager().findFragmentByTag("Confirmation")).getView();
        type(dialog, R.id.dialog_amount, amount);
        ((Spinner) dialog.findViewById(R.id.type)).setSelection(type);
        type(dialog, R.id.dialog_remarks, "stock");
        type(dialog, R.id.dialog_tpin, tPin);
        return dialog;
    }

    @Test
    public void aScreenTurnedBeforeItsListLoadsAnswersOnItsNewTab() {
        Activity home = Device.home(backend, "distributor");
        // The screen is opened from the value-transfer tile and turned while the distributor's
        // first request is refused. The refusal text must then appear on the activity the
        // controller holds after turning.
        ActivityController<DistValueTransferActivity> screen = Device.turnedWhileRefused(backend, home,
                R.id.layout_valueTransfer, DistValueTransferActivity.class, user("distributor"));
        Device.later();
        Device.waitFor(() -> Device.texts(screen.get()).contains(screen.get().getString(R.string.Invalid_TPin)));
    }

    @Test
    public void aTransferForwardAndBackMovesBalanceAndIsListed() {
        State.User distributor = user("distributor");
        State.User retailer = user("retailer");
        FragmentActivity screen = openValueTransfer();
        TransferValueFragment transfer = fragment(screen, TransferValueFragment.class);

        // Spinner position 0 is a forward transfer: 1000 moves from distributor to retailer, so
        // 25000 becomes 24000 and 5000 becomes 6000.
        transferDialog(transfer, "1000", 0, "2222").findViewById(R.id.transfer).performClick();
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 6000.0 would not equal 6000.00.
        Device.waitFor(() -> retailer.balance.compareTo(new BigDecimal("6000.00")) == 0);
        assertEquals(0, distributor.balance.compareTo(new BigDecimal("24000.00")));
        // the reply closes the confirmation before the next transfer is started
        Device.waitFor(() -> transfer.getChildFragmentManager().findFragmentByTag("Confirmation") == null);

        // Position 1 reverses: 400 comes back, so the retailer goes from 6000 to 5600 and the
        // distributor from 24000 to 24400.
        transferDialog(transfer, "400", 1, "2222").findViewById(R.id.transfer).performClick();
        Device.waitFor(() -> retailer.balance.compareTo(new BigDecimal("5600.00")) == 0);
        assertEquals(0, distributor.balance.compareTo(new BigDecimal("24400.00")));

        // The last-transfers screen is reached through the options menu. Both transfers must be
        // listed, the reverse one with its amount shown after the rs string.
        shadowOf(screen).clickMenuItem(R.id.navi_lastTranfers);
        Activity last = Device.next(screen);
        assertTrue(last instanceof LastTransferActivity);
        Device.later();
        Device.waitFor(() -> Device.texts(last).contains("Reverse"));
        assertTrue(Device.texts(last).contains("Forward"));
        assertTrue(Device.texts(last).contains(last.getString(R.string.rs) + " 400.00"));
    }

    @Test
    public void aTransferWithoutRemarksOrWithAWrongTPinIsNotSent() {
        State.User retailer = user("retailer");
        TransferValueFragment transfer = fragment(openValueTransfer(), TransferValueFragment.class);
        // TPin "9999" is wrong, so the first tap gives Invalid_TPin. After the remarks are
        // cleared, the remarks toast shows even though the TPin is still wrong, so remarks are
        // checked before the TPin. The retailer's 5000 never moves.
        View dialog = transferDialog(transfer, "1000", 0, "9999");
        dialog.findViewById(R.id.transfer).performClick();
        assertEquals(transfer.getString(R.string.Invalid_TPin), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.dialog_remarks, "");
        dialog.findViewById(R.id.transfer).performClick();
        assertEquals(transfer.getString(R.string.Please_enter_remarks), ShadowToast.getTextOfLatestToast());
        assertEquals(0, retailer.balance.compareTo(new BigDecimal("5000.00")));
    }

    @Test
    public void theSearchFiltersTheRetailers() {
        FragmentActivity screen = openValueTransfer();
        TransferValueFragment transfer = fragment(screen, TransferValueFragment.class);
        ListView list = transfer.getView().findViewById(R.id.logListView);
        // Exactly one retailer is listed before any search.
        Device.waitFor(() -> list.getAdapter().getCount() == 1);
        MaterialSearchView search = screen.findViewById(R.id.search_view);
        search.showSearch();
        assertTrue(search.isSearchOpen());
        // The query field is reached by position, as the first child of the search view's first
        // child.
        EditText query = (EditText) ((ViewGroup) search.getChildAt(0)).getChildAt(0);
        // "nobody" matches no retailer, "kumar" in lower case matches the single one, and closing
        // the search shows the full list of one again.
        query.setText("nobody");
        Device.idle();
        assertEquals(0, list.getAdapter().getCount());
        query.setText("kumar");
        Device.idle();
        assertEquals(1, list.getAdapter().getCount());
        search.closeSearch();
        Device.idle();
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aValueRequestGoesToTheUpline() {
        FragmentActivity screen = openValueTransfer();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        Device.idle();
        // Tab 1 of the pager holds the request form.
        RequestValueFragment request = fragment(screen, RequestValueFragment.class);
        View form = request.getView();
        type(form, R.id.amount, "5000");
        ((Spinner) form.findViewById(R.id.paymentMode)).setSelection(4);
        // Lets the screen react to payment mode 4 before bank position 1 is chosen.
        Device.idle();
        ((Spinner) form.findViewById(R.id.bank)).setSelection(1);
        // The first submit has no payment date and is refused with Please_choose_date.
        form.findViewById(R.id.button_submit).performClick();
        Device.waitFor(() -> Device.texts(screen).contains(screen.getString(R.string.Please_choose_date)));
        form.findViewById(R.id.paymentDate).performClick();
        Device.idle();
        // Month 0 is January, so the stored payment date reads "02/01/2024".
        Device.pickDate(request.getChildFragmentManager(), 2024, 0, 2);
        type(form, R.id.referenceNumber, "NEFT998877");
        form.findViewById(R.id.button_submit).performClick();
        Device.idle();
        View confirm = ((DialogFragment) request.getChildFragmentManager().findFragmentByTag("RequestValue")).getView();
        type(confirm, R.id.dialog_tpin, "1234");
        confirm.findViewById(R.id.confirm).performClick();
        // This dialog's wrong-TPin toast is the literal "Wrong Tpin", not a string resource.
        assertEquals("Wrong Tpin", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.dialog_tpin, "2222");
        confirm.findViewById(R.id.confirm).performClick();
        // The backend already holds two value requests, so the new one lands at index 2.
        int before = 2;
        Device.waitFor(backend, () -> backend.state().valueRequests.size() > before);
        State.ValueRequest sent = backend.state().valueRequests.get(before);
        // The request goes from the distributor's key to its upline's key.
        assertEquals("UKDIST01", sent.fromUserKey);
        assertEquals("UKSUPER01", sent.toUserKey);
        assertEquals("5000", sent.amount);
        assertEquals("02/01/2024", sent.paymentDate);
    }

    @Test
    public void theThirdTabIsTransferByNumber() {
        FragmentActivity screen = openValueTransfer();
        ViewPager pager = screen.findViewById(R.id.pager);
        // Tab 2 is the third of three and shows a mobile number field.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        Device.idle();
        TransferByNumberFragment byNumber = fragment(screen, TransferByNumberFragment.class);
        assertTrue(byNumber.getView().findViewById(R.id.mobile).isShown());
    }
}
