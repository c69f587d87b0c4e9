/*
 * Builds a small dialog in code that shows a bidding ad's price and price level and offers Win and
 * Loss buttons. Each button passes the ad's own price to the matching notification on that same ad
 * and then closes the dialog. setBiddingAd has to be called before the dialog is first shown,
 * because onCreate reads the ad at once.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the ad's price and price level, and reports the bidding as won or lost.
 */
public class BiddingAdExchangeDialog extends Dialog {

    // Loss reason sent by the loss button: another bid was higher.
    private static final int LOSS_REASON_LOWER_PRICE = 1;
    private IBiddingAd biddingAd;

    public BiddingAdExchangeDialog(Context context) {
        super(context);
    }

    public void setBiddingAd(IBiddingAd biddingAd) {
        this.biddingAd = biddingAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView info = new TextView(getContext());
        // Read once when the dialog is created, so later price changes are not shown; with price
        // 250 and level "B" the text is "price: 250, level: B".
        info.setText("price: " + biddingAd.getPrice() + ", level: " + biddingAd.getPriceLevel());
        layout.addView(info);
        layout.addView(button("Win", v -> biddingAd.sendWinNotification(biddingAd.getPrice())));
        layout.addView(button("Loss", v -> biddingAd.sendLossNotification(biddingAd.getPrice(), LOSS_REASON_LOWER_PRICE)));
        setContentView(layout);
    }

    private Button button(String text, View.OnClickListener action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            action.onClick(v);
            dismiss();
        });
        return button;
    }

    public interface IBiddingAd {
        void sendWinNotification(int price);

        void sendLossNotification(int price, int reason);

        int getPrice();

        String getPriceLevel();
    }
}
