/*
 * Runs the subscription paywall screen. It shows weekly, monthly and three-month plans, connects
 * to billing through an IapConnector, and marks plans as owned when the billing listener restores
 * or reports a purchase. Ownership is kept in the activityPlanOne/Two/Three flags and the chosen
 * plan in btnClick. The three plan buttons write these fields and the purchase button reads them
 * before opening a confirmation dialog that starts the subscription. Intent extras read in
 * onCreate decide whether the screen offers a rewarded-ad way to continue, and whether leaving it
 * returns a result, opens the main screen or opens the 4K wallpaper screen.
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar.Four_k_wallpepar_Activity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.BOOKER_SpManager;
import com.quasavia.hdbackgroundslivewallpaper.Utils.LoadingDialog;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsLoadUtil;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsPreloadUtils;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityAppSubscriptionBinding;
import com.quasavia.hdbackgroundslivewallpaper.databinding.PurchaseDialogBinding;
import com.quasavia.hdbackgroundslivewallpaper.inAppSubscription.InAppSubscription;
import com.quasavia.hdbackgroundslivewallpaper.inAppSubscription.InAppSubscriptionUtils;
import com.quasavia.hdbackgroundslivewallpaper.liveData.PurchaseViewModel;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

/**
 * Each purchase or restore saves the subscription through InAppSubscriptionUtils and posts a
 * PurchaseViewModel to the application-wide LiveData, so other screens can react without this
 * activity.
 */
public class AppSubscriptionActivity extends BaseActivity {

    private static final String TAG = "AppSubscriptionActivity";
    ActivityAppSubscriptionBinding binding;

    IapConnector iapConnector;

    InAppSubscription inAppSubscription;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    DataWrappers.PurchaseInfo mPurchaseInfo;
    public static final String EXTRA_REQUIRE_RESULT = "require_result";
    public static final String EXTRA_FROM_INTRO = "from_intro";
    public static final String EXTRA_FROM_SPLASH = "from_splash";
    /**
     * Ownership flags hold a plan-specific value once owned and 0 otherwise: activityPlanOne is 1
     * for the three-month plan, activityPlanTwo is 2 for monthly and activityPlanThree is 3 for
     * weekly.
     */
    int activityPlanOne = 0;
    int activityPlanTwo = 0;
    int activityPlanThree = 0;
    /**
     * Current selection: 0 means none, 1 three-month, 2 monthly, 3 weekly; the purchase button
     * maps it to a product id.
     */
    int btnClick = 0;
    /**
     * Elapsed-realtime timestamp of the last accepted back press, used by onBackPressed to ignore
     * presses within 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Sent as the sku query parameter of the Play subscriptions page opened by
     * openPlaystoreAccount.
     */
    final String sku = "mySku";
    /**
     * When true, a completed purchase leaves this screen open instead of finishing it with
     * RESULT_OK.
     */
    private boolean copyMass = false;

    /**
     * Set by every outcome of the rewarded-ad flow so that onResume reloads a reward ad exactly
     * once afterwards.
     */
    private boolean shouldPreloadOnResume = false;

    private AdsLoadUtil adsLoadUtil;

    private boolean requireResult = false;
    private boolean fromIntro = false;
    private boolean fromSplash = false;
    /**
     * Carries the reward outcome between the two nextActivity callbacks of the rewarded-ad flow.
     */
    private boolean hasEarnedReward = false;
    private LoadingDialog loadingDialog;

    /**
     * Outcome hooks for showRewardedAdWithFlow: a reward was granted, no ad could be shown, or the
     * ad closed.
     */
    public interface RewardAdCallback {
        void onRewardEarned();

        void onAdFailed();

        void onDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Missing extras default to false, so a plain launch finishes after purchase, returns no
        // result and shows the close button after a delay.
        copyMass = getIntent().getBooleanExtra("copyMass", false);

        Intent intent = getIntent();
        requireResult = intent.getBooleanExtra(EXTRA_REQUIRE_RESULT, false);
        fromIntro = intent.getBooleanExtra(EXTRA_FROM_INTRO, false);
        fromSplash = intent.getBooleanExtra(EXTRA_FROM_SPLASH, false);

        // setSize reads fromIntro to choose between the ad button and the delayed close button, so
        // the extras must be read before this call.
        setSize();


        loadingDialog = new LoadingDialog(this);

        adsLoadUtil = new AdsLoadUtil(this);
        // Starts loading a reward ad early so one may be ready when the continue-with-ad button is
        // tapped.
        preloadRewardAd();

        // Routes the close icon through onBackPressed, so it shares the same debounce and exit
        // routing as the back key.
        binding.Close.setOnClickListener(v -> onBackPressed());

        inAppSubscription = new InAppSubscription();
        // The connector is built from the application context, and the subscription listener below
        // is registered on it.
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBillingClientConnected) {
                Log.d(TAG, "onChanged: " + isBillingClientConnected);
                if (isBillingClientConnected) {

                }
            }
        });

        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppSubscriptionActivity.this, PrivacyWebview.class));
            }
        });
        binding.txtPrivacy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlaystoreAccount();
            }
        });


        // Clears the saved subscription state on every creation; it only becomes true again if the
        // listener below restores or reports a purchase.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                // Restored purchases are stored and shown as current plans like new ones, but the
                // screen is not finished, so existing subscribers still see the paywall.
                Log.d(TAG, "onSubscriptionRestored: " + purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                String purchaseToken = purchaseInfo.getPurchaseToken();

                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();
                // The sku picks which plan card is marked current; an sku matching no case still
                // gets saved and disables ads, but changes no card.
                switch (purchaseInfo.getSku()) {

                    case "monthly_subscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month ");
                        activityPlanTwo = 2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvTwo.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvTwo, 50, 50);
                        // Any exception here is swallowed, for example a ClassCastException if the
                        // application is not a MyApplication, so the UI update above still stands.
                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }
                        break;

                    case "three_months_subscription":
                        Log.e(TAG, "onSubscriptionRestored: premium ");
                        activityPlanOne = 1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvOne.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvOne, 50, 50);
                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }


                        break;

                    case "weekly_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_week ");
                        activityPlanThree = 3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvThree.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvThree, 50, 50);
                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }

                        break;


                }
                // Only the three-month and monthly pair changes the purchase button text; owning
                // the weekly plan plays no part in this check.
                if (activityPlanOne == 1 && activityPlanTwo == 2) {

                    binding.purchase.setText(R.string.you_have_both_plane_purchased);
                }

            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                // A new purchase is persisted and ads are disabled before the UI changes, so the
                // state is saved even if the screen finishes right after.
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();

                mPurchaseInfo = purchaseInfo;

                switch (purchaseInfo.getSku()) {
                    case "weekly_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanThree = 3;
                        binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvThree.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvThree, 50, 50);

                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }

                        // Unless copyMass was passed, a purchase ends the screen with RESULT_OK,
                        // so the caller learns of the purchase right away.
                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }


                        break;
                    case "three_months_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium ");
                        activityPlanOne = 1;
                        binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvOne.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvOne, 50, 50);


                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }

                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;

                    case "monthly_subscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanTwo = 2;
                        binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                        binding.imvTwo.setImageResource(R.drawable.current_plan);
                        HelperResizer.getheightandwidth(AppSubscriptionActivity.this);
                        HelperResizer.setSize(binding.imvTwo, 50, 50);
                        try {
                            ((MyApplication) getApplication()).livePurchaseObserver.purchaseViewModelMutableLiveData.postValue(new PurchaseViewModel(true, purchaseInfo));
                        } catch (Exception e) {

                        }

                        if (!copyMass) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;
                }

                if (activityPlanOne == 1 && activityPlanTwo == 2) {

                    binding.purchase.setText(R.string.you_have_both_plane_purchased);
                }
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                try {
                    // The duration labels are set first, and set again in the catch block, so they
                    // are filled whether or not the price lookups succeed.
                    binding.yearPrice1.setText(getResources().getString(R.string.ac3393, 3));
                    binding.monthPrice1.setText(getResources().getString(R.string.ac3393, 1));
                    binding.weekPrice1.setText(getResources().getString(R.string.str_7, 1));
                    // Each lookup takes the first product details under a fixed product id; a
                    // missing key or an empty list throws, and prices set before the failing
                    // lookup stay while later ones keep their previous text.
                    binding.yearPrice.setText(getResources().getString(R.string.ac339444, map.get("three_months_subscription").get(0).getPrice()));
                    binding.monthPrice.setText(getResources().getString(R.string.ac33941, map.get("monthly_subscription").get(0).getPrice()));
                    binding.weekPrice.setText(getResources().getString(R.string.str_6, map.get("weekly_subscription").get(0).getPrice()));
                    Log.e(TAG, "onPricesUpdated: " + map.get("weekly_subscription").get(0).getPrice());
                    Log.e(TAG, "onPricesUpdated: " + map.get("three_months_subscription").get(0).getPrice());
                    Log.e(TAG, "onPricesUpdated: " + map.get("monthly_subscription").get(0).getPrice());
                } catch (Exception e) {
                    Log.e(TAG, "onPricesUpdated: " + e);
                    binding.yearPrice1.setText(getResources().getString(R.string.ac3393, 3));
                    binding.monthPrice1.setText(getResources().getString(R.string.ac3393, 1));
                    binding.weekPrice1.setText(getResources().getString(R.string.str_7, 1));
                }
            }
        });

        // Without a network, the tap is ignored entirely and the selection stays as it was.
        binding.btnYear.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                return;
            }
            // Tapping an owned plan clears the selection to 0, so the purchase button asks for a
            // plan instead of buying something already owned.
            if (activityPlanOne == 1) {
                Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                btnClick = 0;

                // Redraws the other two cards: an owned plan keeps the current-plan box, and any
                // other plan goes back to the normal selectable box, which removes an earlier
                // highlight.
                if (activityPlanTwo == 2) {
                    binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }


                if (activityPlanThree == 3) {
                    binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }

                return;
            }
            btnClick = 1;

            if (activityPlanTwo == 2) {
                binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }


            if (activityPlanThree == 3) {
                binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }
            // Only the tapped card is marked selected; the other two are cleared so a single plan
            // is highlighted at a time.
            binding.btnMonth.setSelected(false);
            binding.btnWeek.setSelected(false);
            binding.btnYear.setSelected(true);

        });
        // Same rules as the three-month button, applied to the monthly plan with btnClick value 2.
        binding.btnMonth.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanTwo == 2) {
                Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();

                if (activityPlanOne == 1) {
                    binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }

                if (activityPlanThree == 3) {
                    binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }

                btnClick = 0;
                return;
            }

            btnClick = 2;

            if (activityPlanOne == 1) {
                binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }

            if (activityPlanThree == 3) {
                binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnWeek.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }

            binding.btnYear.setSelected(false);
            binding.btnMonth.setSelected(true);
            binding.btnWeek.setSelected(false);
        });

        // Same rules as the other plan buttons, applied to the weekly plan with btnClick value 3.
        binding.btnWeek.setOnClickListener(v -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                return;
            }

            if (activityPlanThree == 3) {
                Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();

                if (activityPlanOne == 1) {
                    binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }

                if (activityPlanTwo == 2) {
                    binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
                } else {
                    binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
                }

                btnClick = 0;
                return;
            }

            btnClick = 3;

            if (activityPlanOne == 1) {
                binding.btnYear.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnYear.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }

            if (activityPlanTwo == 2) {
                binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.cureent_plan_box_app));
            } else {
                binding.btnMonth.setBackground(getResources().getDrawable(R.drawable.selct_pur));
            }

            binding.btnWeek.setSelected(true);
            binding.btnYear.setSelected(false);
            binding.btnMonth.setSelected(false);
        });

        // Network and ownership are checked again here because a restore callback can mark the
        // chosen plan as owned after it was selected.
        binding.purchase.setOnClickListener(v -> {
            if (btnClick == 1) {
                if (!isNetworkAvailable()) {
                    Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                } else {
                    if (activityPlanOne == 1) {
                        Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                    } else {
                        String produseId = "three_months_subscription";
                        purchaseDialog(produseId);
                    }
                }

            } else {
                if (btnClick == 2) {
                    if (!isNetworkAvailable()) {
                        Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                    } else {
                        if (activityPlanTwo == 2) {
                            Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                        } else {

                            String produseId = "monthly_subscription";
                            purchaseDialog(produseId);
                        }
                    }
                } else {
                    if (btnClick == 3) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(this, R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        } else {
                            if (activityPlanThree == 3) {
                                Toast.makeText(this, R.string.already_purchase, Toast.LENGTH_SHORT).show();
                            } else {

                                String produseId = "weekly_subscription";
                                purchaseDialog(produseId);
                            }
                        }
                    } else {
                        // With nothing selected, owners of both the three-month and monthly plans
                        // see no toast; everyone else is asked to choose a plan.
                        if (activityPlanOne == 1 && activityPlanTwo == 2) {

                        } else {
                            Toast.makeText(this, R.string.please_select_any_plan, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // Preselects the weekly plan on launch; without a network, the click handler returns early
        // and btnClick stays 0.
        binding.btnWeek.performClick();

    }

    /**
     * Shows a confirmation dialog for the given product id; Proceed starts the billing flow, and
     * its result arrives later through the subscription listener set up in onCreate.
     */
    public void purchaseDialog(String productSku) {

        // This local binding holds the dialog layout and hides the activity's binding field inside
        // this method.
        PurchaseDialogBinding binding = PurchaseDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        // A window feature must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside still closes the dialog, since the key listener below only blocks keys.
        dialog.setCanceledOnTouchOutside(true);
        // Consume every key event so the dialog cannot be dismissed with the back key
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                return true;
            }
        });
        dialog.show();


        // The dialog views are resized after show(), once the dialog layout has been inflated into
        // its window.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.con, 900, 620, true);
        HelperResizer.setSize(binding.Close, 150, 150, true);
        HelperResizer.setSize(binding.btnclose, 61, 61, true);
        HelperResizer.setSize(binding.btnProceed, 800, 150, true);

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the product id is passed; both optional arguments are null. The dialog
                // closes right away, whatever the billing result.
                iapConnector.subscribe(AppSubscriptionActivity.this, productSku, null, null);
                dialog.dismiss();
            }
        });
        binding.Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Opens the Play subscriptions page for this package with the sku field as a query parameter;
     * if no app can handle the link, a toast replaces the crash.
     */
    private void openPlaystoreAccount() {
        try {
            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + getPackageName()));
            startActivity(browseIntent);

        } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(this, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT).show();
            activityNotFoundException.printStackTrace();
        }
    }

    /**
     * Checks for a handling activity before starting, rather than catching
     * ActivityNotFoundException as openPlaystoreAccount does.
     */
    public void openWebLink(Context c, String link) {
        Uri uri = Uri.parse(link);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        if (webIntent.resolveActivity(c.getPackageManager()) != null) {
            c.startActivity(webIntent);
        } else {
            Toast.makeText(c, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scales views by their design sizes through HelperResizer, then chooses how the user can
     * leave the screen based on fromIntro.
     */
    private void setSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imvTopTwo, 280, 202, true);
        HelperResizer.setSize(binding.image1, 71, 71, true);
        HelperResizer.setSize(binding.image2, 71, 71, true);
        HelperResizer.setSize(binding.Close, 150, 150, true);
        HelperResizer.setSize(binding.btnclose, 61, 61, true);
        HelperResizer.setSize(binding.btnYear, 996, 174, true);
        HelperResizer.setSize(binding.imvThree, 60, 60, true);
        HelperResizer.setSize(binding.btnWeek, 996, 174, true);
        HelperResizer.setSize(binding.imvOne, 60, 60, true);
        HelperResizer.setSize(binding.btnMonth, 996, 174, true);
        HelperResizer.setSize(binding.imvTwo, 60, 60, true);
        HelperResizer.setSize(binding.purchase, 935, 132, true);
        HelperResizer.setSize(binding.imvLine, 4, 35, true);
        HelperResizer.setSize(binding.continueAdBtnConst, 935, 132, true);

        // Both exits start hidden. From the intro only the ad button appears and the close icon
        // never does; otherwise the close icon appears after 3000 ms.
        binding.Close.setVisibility(View.GONE);
        binding.continueAdBtnConst.setVisibility(View.GONE);
        if (fromIntro) {
            binding.continueAdBtnConst.setVisibility(View.VISIBLE);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.Close.setVisibility(View.VISIBLE);
            }, 3000);

        }

        // Both an earned reward and a failed ad load move the user on, with different premium_type
        // labels; closing an ad without a reward leaves them on this screen.
        binding.continueAdBtnConst.setOnClickListener(v -> {
            showRewardedAdWithFlow(this, adsLoadUtil, new RewardAdCallback() {
                @Override
                public void onRewardEarned() {

                    goToNextStep("Rewarded Ad");


                }

                @Override
                public void onAdFailed() {
                    goToNextStep("Ad not available");

                }

                @Override
                public void onDismiss() {

                }
            });
        });
    }

    /**
     * Ends the paywall. If the caller asked for a result, it gets RESULT_OK with the premium_type
     * extra. Otherwise MainActivity starts in a cleared task, so back does not return here.
     */
    private void goToNextStep(String premiumType) {
        Intent intent = new Intent();

        intent.putExtra("premium_type", premiumType);

        if (requireResult) {
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            finish();
        }
    }

    /**
     * Replaces the shared static reward preloader with one bound to this activity and requests the
     * high, medium and normal reward placements.
     */
    public void preloadRewardAd() {
        AdsVariable.adsPreload_rewards_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_rewards_native.callPreloadRewardAd(
                AdsVariable.fullscreen_reward_preload_high,
                AdsVariable.fullscreen_reward_preload_medium,
                AdsVariable.fullscreen_reward_preload_normal
        );
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null) && (ni.isConnected());
    }


    /**
     * The reward is delivered in two steps: nextActivity(boolean) records whether a reward was
     * earned, and nextActivity() reads that flag. onRewardEarned therefore fires only if the
     * boolean callback comes first.
     */
    public void showRewardedAdWithFlow(Activity activity, AdsLoadUtil adsLoadUtil, RewardAdCallback callback) {
        if (isNetworkAvailable()) {
            // Cleared on each attempt so a reward from an earlier ad cannot trigger the callback
            // again.
            hasEarnedReward = false;
            loadingDialog.show();
            adsLoadUtil.callRewardAds(AdsVariable.fullscreen_reward_preload_high,
                    activity, new AdsLoadUtil.FullscreenAds2() {
                        @Override
                        public void nextActivity() {
                            loadingDialog.dismiss();
                            // User came back from ad or ad was dismissed
                            shouldPreloadOnResume = true;
                            if (hasEarnedReward && callback != null) {
                                callback.onRewardEarned();
                            }

                        }

                        @Override
                        public void nextActivity(boolean isRewarded) {
                            loadingDialog.dismiss();
                            // User came back from ad or ad was dismissed
                            shouldPreloadOnResume = true;
                            if (isRewarded && callback != null) {
                                // The flag is set only when a callback exists, since nothing would
                                // read it otherwise.
                                hasEarnedReward = true;
                            }


                        }

                        @Override
                        public void loadToFail() {
                            // On a load failure the loading dialog is closed and the caller is
                            // told, which in setSize still sends the user to the next step.
                            loadingDialog.dismiss();
                            shouldPreloadOnResume = true;
                            if (callback != null) callback.onAdFailed();
                        }
                    });

        } else {
            // The offline toast uses the application context; the loading dialog was not shown on
            // this path, so dismissing it is only a safeguard.
            Toast.makeText(MyApplication.context, R.string.turn_on, Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before preloading, so each ad flow triggers one reload when the user
        // returns.
        if (shouldPreloadOnResume) {
            shouldPreloadOnResume = false;
            preloadRewardAd();
        }
    }

    @Override
    public void onBackPressed() {

        // Presses within 1500 ms of the last accepted one are ignored. For example, presses at
        // 10,000 ms and 11,000 ms are only 1,000 ms apart, so the second does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        BOOKER_SpManager.initializingSharedPreference(this);
        // Launched from splash or intro, there is no earlier screen to return to, so the 4K
        // wallpaper screen opens in a cleared task; otherwise a caller that required a result gets
        // RESULT_CANCELED.
        if (fromSplash || fromIntro) {
            Intent intent = new Intent(this, Four_k_wallpepar_Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            if (requireResult) {
                setResult(Activity.RESULT_CANCELED);
            }
        }
        finish();
    }
}
