/*
 * Holder pairing a premium flag with its purchase info; LivePurchaseObserver forwards only
 * instances whose isPremium is true.
 */
package com.quasavia.hdbackgroundslivewallpaper.liveData;

import com.limurse.iap.DataWrappers;

public class PurchaseViewModel {
    public boolean isPremium;
    public DataWrappers.PurchaseInfo mPurchaseInfo;

    public PurchaseViewModel(boolean isPremium, DataWrappers.PurchaseInfo mPurchaseInfo) {
        this.isPremium = isPremium;
        this.mPurchaseInfo = mPurchaseInfo;
    }
}
