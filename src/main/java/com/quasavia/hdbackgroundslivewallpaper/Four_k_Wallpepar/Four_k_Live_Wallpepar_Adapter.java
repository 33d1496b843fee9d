/*
 * Shows wallpaper thumbnails from a list of Arrary_lisr entries in a RecyclerView and decides what
 * a tap on each one does. Item 0 is free and opens Four_k_live_preview directly. Every other item
 * gets a dialog offering either a subscription screen or, when the remote flag allows it, a
 * rewarded ad that unlocks the preview. The ad flow relies on a fixed order of callbacks:
 * nextActivity(boolean) records the reward in hasEarnedReward, and nextActivity() then reads it to
 * decide whether to open the preview. The item list is held in a static field, so it is shared by
 * every instance of this adapter.
 */
package com.quasavia.hdbackgroundslivewallpaper.Four_k_Wallpepar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quasavia.hdbackgroundslivewallpaper.Activity.AppSubscriptionActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsLoadUtil;
import com.quasavia.hdbackgroundslivewallpaper.ads.AdsVariable;
import com.quasavia.hdbackgroundslivewallpaper.databinding.WatchAdsLayoutBinding;

import java.util.ArrayList;

public class Four_k_Live_Wallpepar_Adapter extends RecyclerView.Adapter<Four_k_Live_Wallpepar_Adapter.ViewHolder> {
    /**
     * Name of the SharedPreferences file opened in onBindViewHolder with MODE_MULTI_PROCESS.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Static, so every constructor call replaces the list for all instances; onBindViewHolder and
     * getItemCount both read it.
     */
    public static ArrayList<Arrary_lisr> arrayList;
    SharedPreferences sharedpreferences;
    Activity context;
    AdsLoadUtil adsLoadUtil;
    /**
     * One flag shared by all rows: it is reset before each reward-ad request, set by
     * nextActivity(boolean) and read by nextActivity().
     */
    boolean hasEarnedReward = false;

    public Four_k_Live_Wallpepar_Adapter(Activity context, ArrayList<Arrary_lisr> arrayList) {
        this.context = context;
        Four_k_Live_Wallpepar_Adapter.arrayList = arrayList;
        adsLoadUtil = new AdsLoadUtil(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_k_live_wallpepar_adapter,
                parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Only the animation stops here; the shimmer overlay stays until onResourceReady hides it,
        // so it remains on a row whose image fails to load.
        holder.shimmer_view_container.stopShimmer();

        // The free first item hides the crown with INVISIBLE, which keeps its space. Other items
        // drop the crown with GONE for premium users and show it otherwise.
        if (position == 0) {
            holder.crown.setVisibility(View.INVISIBLE);
        } else {
            if (AdsVariable.isUserPremium) {
                holder.crown.setVisibility(View.GONE);
            } else {
                holder.crown.setVisibility(View.VISIBLE);
            }
        }


        Glide.with(context)
                .load(arrayList.get(position).getFile_name())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false lets Glide carry on with its own failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        holder.shimmer_view_container.hideShimmer();
                        // Returning false lets Glide still set the loaded drawable into imageView
                        // after the shimmer is hidden.
                        return false;
                    }
                })
                .into(holder.imageView);


        System.out.println(arrayList.get(position).getFile_name());
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_MULTI_PROCESS);
        // Taps are handled as raw touch events instead of clicks: the gray tint gives press
        // feedback, and the action runs on ACTION_UP.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Resets a static flag on Four_k_wallpepar_Activity on every touch event,
                // including moves.
                Four_k_wallpepar_Activity.four_k_wallpaperFlag = 0;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The gray tint stays until ACTION_UP or ACTION_CANCEL clears it.
                        holder.imageView.setColorFilter(ContextCompat.getColor(holder.imageView.getContext(), R.color.gray));
                        break;
                    case MotionEvent.ACTION_UP:
                        holder.imageView.clearColorFilter();
                        if (position == 0) {
                            Intent myIntent = new Intent(context, Four_k_live_preview.class);
                            // The preview receives the holder's current adapter position under the
                            // extra "pos".
                            myIntent.putExtra("pos", holder.getAdapterPosition());
                            context.startActivity(myIntent);
                        } else {
                            // Locked items build a fresh dialog and binding on each tap.
                            WatchAdsLayoutBinding binding = WatchAdsLayoutBinding.inflate(LayoutInflater.from(context));
                            Dialog dialog = new Dialog(context);
                            dialog.setContentView(binding.getRoot());

                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Starts from a copy of the window's current attributes so that
                                // only the width and height are changed.
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                layoutParams.copyFrom(window.getAttributes());

                                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                                // Example: a screen 1080 px wide gives a dialog width of
                                // (int)(1080 * 0.9) = 972 px.
                                int desiredWidth = (int) (screenWidth * 0.9);
                                layoutParams.width = desiredWidth;

                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                window.setAttributes(layoutParams);

                                // The transparent window background lets the layout's own shape
                                // show, and a dim of 0.6 darkens the screen behind the dialog.
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                window.setDimAmount(0.6f);
                            }

                            dialog.setCanceledOnTouchOutside(true);


                            // Called before the setSize calls below, the same order the ViewHolder
                            // constructor uses.
                            HelperResizer.getheightandwidth(context);
                            HelperResizer.setSize(binding.mainLogoImg, 222, 161, true);

                            HelperResizer.setSize(binding.btnAllowConst, 920, 128, true);
                            HelperResizer.setSize(binding.cancelBtn, 70, 70, true);
                            HelperResizer.setSize(binding.btnDontAllowConst, 920, 128, true);
                            HelperResizer.setSize(binding.watchAdImg, 80, 80, true);
                            HelperResizer.setSize(binding.unlockAllImg, 80, 80, true);

                            binding.btnAllowConst.setOnClickListener(view -> {
                                Intent intent = new Intent(context, AppSubscriptionActivity.class);
                                context.startActivity(intent);
                                dialog.dismiss();
                            });
                            binding.cancelBtn.setOnClickListener(view -> {
                                dialog.dismiss();
                            });

                            // The choice is made each time the dialog is shown. Only a flag equal
                            // to "1", ignoring case, shows the reward button with watch_ads1. Any
                            // other value, including null, hides it and shows watch_ads2.
                            dialog.setOnShowListener(dialogInterface -> {
                                if ("1".equalsIgnoreCase(AdsVariable.Show_reward_Adsflag_online)) {
                                    binding.btnDontAllowConst.setVisibility(View.VISIBLE);
                                    binding.textMessage.setText(context.getString(R.string.watch_ads1));
                                } else {
                                    binding.btnDontAllowConst.setVisibility(View.GONE);
                                    binding.textMessage.setText(context.getString(R.string.watch_ads2));
                                }
                                // Re-measures the wrap_content dialog after the button's
                                // visibility has changed.
                                binding.getRoot().requestLayout();
                            });

                            binding.btnDontAllowConst.setOnClickListener(view -> {
                                // When offline, a toast is shown and the dialog closes without
                                // requesting an ad.
                                if (isNetworkAvailable()) {
                                    // Cleared so that a reward earned on an earlier tap cannot
                                    // unlock this item.
                                    hasEarnedReward = false;
                                    adsLoadUtil.callRewardAds(AdsVariable.fullscreen_reward_preload_high, AdsVariable.fullscreen_reward_preload_normal,
                                            context, new AdsLoadUtil.FullscreenAds2() {
                                                @Override
                                                public void loadToFail() {
                                                    Intent myIntent = new Intent(context, Four_k_live_preview.class);
                                                    myIntent.putExtra("pos", holder.getAdapterPosition());
                                                    context.startActivity(myIntent);
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void nextActivity(boolean isUserEarned) {
                                                    // Only records the result; nextActivity() acts on
                                                    // it.
                                                    hasEarnedReward = isUserEarned;
                                                }

                                                @Override
                                                public void nextActivity() {
                                                    // The preview opens only after a reward was earned,
                                                    // but the dialog is dismissed either way.
                                                    if (hasEarnedReward) {
                                                        Intent myIntent = new Intent(context, Four_k_live_preview.class);
                                                        myIntent.putExtra("pos", holder.getAdapterPosition());
                                                        context.startActivity(myIntent);
                                                    }
                                                    dialog.dismiss();
                                                }

                                            });
                                } else {
                                    Toast.makeText(context, R.string.turn_on, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }


                            });

                            dialog.show();
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        holder.imageView.clearColorFilter();
                        break;

                }
                // Returns true for every event, so the row consumes the whole gesture.
                return true;
            }
        });
    }

    /**
     * Returns false when there is no ConnectivityManager, no active network, or an active network
     * that is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }

        return false;
    }


    @Override
    public int getItemCount() {
        // Counts the static list, so it always reflects the list passed to the most recently
        // constructed adapter.
        return arrayList.size();
    }

    /**
     * Looks up the row views once per holder and sizes the image (510 x 750) and the crown (120 x
     * 80) through HelperResizer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView crown;
        com.facebook.shimmer.ShimmerFrameLayout shimmer_view_container;
        CardView cv;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            crown = itemView.findViewById(R.id.crown);
            cv = itemView.findViewById(R.id.cv);
            shimmer_view_container = itemView.findViewById(R.id.shimmer_view_container);

            // Screen metrics are fetched before the setSize calls, in the same order as in the
            // dialog setup.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(imageView, 510, 750);
            HelperResizer.setSize(crown, 120, 80);


        }
    }
}
