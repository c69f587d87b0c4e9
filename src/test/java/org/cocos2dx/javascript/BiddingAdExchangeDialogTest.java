/*
 * Checks the bidding dialog under Robolectric with a fake ad whose price is 250 and level "B" and
 * which records each notification as a string. showAndClick shows a fresh dialog, checks its info
 * text, clicks one button and checks that the dialog closed; the test then compares the recorded
 * reports in click order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdExchangeDialogTest {

    private final List<String> reports = new ArrayList<>();

    private void showAndClick(String button) {
        BiddingAdExchangeDialog dialog = new BiddingAdExchangeDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setBiddingAd(new BiddingAdExchangeDialog.IBiddingAd() {
            @Override
            public void sendWinNotification(int price) {
                reports.add("win " + price);
            }

            @Override
            public void sendLossNotification(int price, int reason) {
                reports.add("loss " + price + " " + reason);
            }

            @Override
            public int getPrice() {
                return 250;
            }

            @Override
            public String getPriceLevel() {
                return "B";
            }
        });
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, "price: 250, level: B", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        // findViewsWithText adds to the list without clearing it, so the info text stays at index
        // 0 and the matched button lands at index 1; neither button label occurs in the info text.
        root.findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
        views.get(1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void winAndLossReportThePrice() {
        showAndClick("Win");
        showAndClick("Loss");
        assertEquals(List.of("win 250", "loss 250 1"), reports);
    }
}
