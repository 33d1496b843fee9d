package com.quasavia.hdbackgroundslivewallpaper.inAppSubscription;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {

    /*==> Create Sharedpreferences instatnce and accsess the method*/
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedpreferences;
    public final String MyPREFERENCES = "inAppSubscription";
    public final String subscriptionKey = "subscriptionkey";
    Context context;
    private static InAppSubscriptionHelp sp_help;

    /*==> Sharedpreferences Constructor*/
    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        getsharedprefreences(context);
        getEditor(getsharedprefreences(context));
    }

    /*==> Create Single ton for preference*/
    public static InAppSubscriptionHelp getInstance(Context context) {
        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);
        }
        return sp_help;
    }

    /*==>Returns the SharedPreferences instance for the given context, creating it on first use*/
    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null) {
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    /*==>The preference value to be modified through this Editor uses the current values ​​of the SharedPreferenceobject as the preference values.*/
    public SharedPreferences.Editor getEditor(SharedPreferences sharedpreferences) {
        if (sharedpreferences != null) {
            editor = sharedpreferences.edit();
        }
        return editor;
    }


    /* SAVE IN SHARED PREFERENCE STRING VALUES*/
    public void saveStringInSp(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /* SAVE IN SHARED PREFERENCE BOOLEAN VALUE*/
    public void saveBooleanInSp(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /* SAVE IN SHARED PREFERENCE INT VALUE*/
    public void saveIntInSp(String key, Integer value) {
        editor.putInt(key, value);
        editor.apply();
    }

    /* SAVE IN SHARED PREFERENCE LONG VALUE*/
    public void saveLongInSp(String key, Long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /* GET IN SHARED PREFERENCE LONG VALUE*/
    public Long getLongFromSp(String key, Long defaultValue) {
        return sharedpreferences.getLong(key, defaultValue);
    }

    /* GET IN SHARED PREFERENCE STRING VALUE*/
    public String getStringFromSp(String key, String defaultValue) {
        return sharedpreferences.getString(key, defaultValue);
    }

    /* GET IN SHARED PREFERENCE BOOLEAN VALUE*/
    public boolean getBooleanFromSp(String key, Boolean defaultValue) {
        return sharedpreferences.getBoolean(key, defaultValue);
    }

    /* GET IN SHARED PREFERENCE Int VALUE*/
    public int getintFromSp(String key, int defaultValue) {
        return sharedpreferences.getInt(key, defaultValue);
    }


    /* STORE IN SP INAPP DATA*/
    public void saveSubscribeItem(DataWrappers.PurchaseInfo purchaseInfo) {
        Gson gson = new Gson();
        String json = gson.toJson(purchaseInfo);
        editor.putString("daySelcted", json);
        editor.apply();
    }

    /* GET IN SHARED PREFERENCE INAPP DATA*/
    public DataWrappers.PurchaseInfo getSubscribeItem() {
        Gson gson = new Gson();
        String json = sharedpreferences.getString("daySelcted", "");
        return gson.fromJson(json, DataWrappers.PurchaseInfo.class);
    }


}
