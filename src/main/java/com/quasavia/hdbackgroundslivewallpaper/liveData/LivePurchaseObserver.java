/*
 * Forwards premium purchase states posted to purchaseViewModelMutableLiveData into an UpdateData
 * callback. setupObserver needs a context that is a LifecycleOwner, such as an activity, or the
 * cast throws ClassCastException; values that are null or not premium, or that arrive when no
 * callback was given, are dropped.
 */
package com.quasavia.hdbackgroundslivewallpaper.liveData;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class LivePurchaseObserver {
    private UpdateData updateData;
    public MutableLiveData<PurchaseViewModel> purchaseViewModelMutableLiveData = new MutableLiveData<>();

    public LivePurchaseObserver() {
    }

    public LivePurchaseObserver(UpdateData updateData) {
        this.updateData = updateData;
    }

    public void setupObserver(Context context) {
        purchaseViewModelMutableLiveData.observe((LifecycleOwner) context, purchaseViewModel -> {
            if (purchaseViewModel != null && purchaseViewModel.isPremium && updateData != null) {
                updateData.update(purchaseViewModel);
            }
        });
    }

    public interface UpdateData {
        public void update(PurchaseViewModel purchaseViewModel);
    }

}
