/*
 * Runnable that writes a fetched subscription price into two text views on the in-app screen.
 * SkuDetailsResponseListener builds it and posts it through runOnUiThread, since views must be
 * updated on the main thread.
 */
package app.listeners;

import crown.allvideodownloader.video.downloader.free.mp4mp3.R;

public final class PriceTextUpdater implements Runnable {
    public final String price;

    public final SkuDetailsResponseListener listener;

    public PriceTextUpdater(SkuDetailsResponseListener skuDetailsResponseListener, String price) {
        this.listener = skuDetailsResponseListener;
        this.price = price;
    }

    @Override
    public final void run() {
        // The price string is used exactly as received, followed by a space and the localized
        // suffix.
        this.listener.priceView.setText(this.price + " " + this.listener.activity.getString(R.string.bill_yearly));
        this.listener.activity.subscriptionDetailsText.setText(this.listener.activity.getString(R.string.tv_pri1) + " " + this.price + " per Year " + this.listener.activity.getString(R.string.tv_pri2));
    }
}
