/*
 * Shows an exit screen with a five-star rating row, a submit button and two buttons that close the
 * app. onCreate scales and places each view through HelperResizer, then wires click handlers that
 * share the selectedRating field. Star clicks redraw the row through disableAllStars and set that
 * field. Submit reads the field to decide between opening the store page and showing a toast. The
 * store page is opened by an implicit VIEW intent on a market URI built from getPackageName().
 */
package com.quasavia.hdbackgroundslivewallpaper.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.quasavia.hdbackgroundslivewallpaper.BaseActivity;
import com.quasavia.hdbackgroundslivewallpaper.R;
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.databinding.ActivityExitBinding;

public class Exit_Activity extends BaseActivity {
    ActivityExitBinding binding;
    // Selected rating: -1 none, 0 for one to three stars, 1 for four or five stars
    int selectedRating = -1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        HelperResizer.setSize(this.binding.rateLogo, 819, 365);
        HelperResizer.setSize(this.binding.submit, 370, 130);
        HelperResizer.setSize(this.binding.no, 370, 130);
        HelperResizer.setSize(this.binding.tapHere, 854, 246);
        HelperResizer.setSize(this.binding.star1, 100, 100);
        HelperResizer.setSize(this.binding.star2, 100, 100);
        HelperResizer.setSize(this.binding.star3, 100, 100);
        HelperResizer.setSize(this.binding.star4, 100, 100);
        HelperResizer.setSize(this.binding.star5, 100, 100);
        HelperResizer.setMargin(this.binding.rateLogo, 0, 100, 0, 0);
        HelperResizer.setMargin(this.binding.exitText1, 0, 100, 0, 0);
        // The star margins mirror each other across the row: stars 1 and 5 get 250 on opposite
        // sides, stars 2 and 4 get 370, and star 3 only gets the shared top margin of 150. Keep
        // these pairs matched when changing one star, or the row stops being symmetric.
        HelperResizer.setMargin(this.binding.star1, 250, 150, 0, 0);
        HelperResizer.setMargin(this.binding.star2, 370, 150, 0, 0);
        HelperResizer.setMargin(this.binding.star3, 0, 150, 0, 0);
        HelperResizer.setMargin(this.binding.star4, 0, 150, 370, 0);
        HelperResizer.setMargin(this.binding.star5, 0, 150, 250, 0);
        HelperResizer.setMargin(this.binding.submit, 0, 100, 0, 0);

        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity, so tapping here closes the app instead of going back to the previous
        // screen.
        this.binding.tapHere.setOnClickListener(view -> {
            finishAffinity();
        });

        // Both rating bands open this package's store page. selectedRating is then reset to -1,
        // so pressing submit again without picking stars shows the toast.
        this.binding.submit.setOnClickListener(view -> {
            if (this.selectedRating == 1) {
                disableAllStars();
                // If no installed app can handle the market URI, startActivity throws. The catch
                // only prints the trace, so the handler still goes on to reset selectedRating.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.selectedRating = -1;
            } else if (this.selectedRating == 0) {
                disableAllStars();
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                this.selectedRating = -1;
            } else {
                Toast.makeText(this, "Please select at least one star!", Toast.LENGTH_SHORT).show();
            }
            // This runs after every branch, so the star row is always empty once submit returns.
            // In the two store branches it repeats the clear already done before startActivity.
            disableAllStars();
        });

        // Does the same as tapHere, so both exit buttons end the app's activities and neither one
        // records a rating.
        this.binding.no.setOnClickListener(view -> {
            finishAffinity();
        });

        // Each star handler clears all stars first and then fills stars 1 to n, so picking a lower
        // star after a higher one empties the rest. Stars 1 to 3 set selectedRating to 0, and
        // stars 4 and 5 set it to 1.
        this.binding.star1.setOnClickListener(view -> {
            this.selectedRating = 0;
            disableAllStars();
            this.binding.star1.setImageResource(R.drawable.rate_star_fill);
        });

        this.binding.star2.setOnClickListener(view -> {
            this.selectedRating = 0;
            disableAllStars();
            this.binding.star1.setImageResource(R.drawable.rate_star_fill);
            this.binding.star2.setImageResource(R.drawable.rate_star_fill);
        });

        this.binding.star3.setOnClickListener(view -> {
            this.selectedRating = 0;
            disableAllStars();
            this.binding.star1.setImageResource(R.drawable.rate_star_fill);
            this.binding.star2.setImageResource(R.drawable.rate_star_fill);
            this.binding.star3.setImageResource(R.drawable.rate_star_fill);
        });

        this.binding.star4.setOnClickListener(view -> {
            this.selectedRating = 1;
            disableAllStars();
            this.binding.star1.setImageResource(R.drawable.rate_star_fill);
            this.binding.star2.setImageResource(R.drawable.rate_star_fill);
            this.binding.star3.setImageResource(R.drawable.rate_star_fill);
            this.binding.star4.setImageResource(R.drawable.rate_star_fill);
        });

        this.binding.star5.setOnClickListener(view -> {
            this.selectedRating = 1;
            disableAllStars();
            this.binding.star1.setImageResource(R.drawable.rate_star_fill);
            this.binding.star2.setImageResource(R.drawable.rate_star_fill);
            this.binding.star3.setImageResource(R.drawable.rate_star_fill);
            this.binding.star4.setImageResource(R.drawable.rate_star_fill);
            this.binding.star5.setImageResource(R.drawable.rate_star_fill);
        });
    }

    /**
     * Sets all five stars to rate_star_unfill and leaves selectedRating untouched, so any caller
     * that changes the selection has to set the field itself.
     */
    private void disableAllStars() {
        this.binding.star1.setImageResource(R.drawable.rate_star_unfill);
        this.binding.star2.setImageResource(R.drawable.rate_star_unfill);
        this.binding.star3.setImageResource(R.drawable.rate_star_unfill);
        this.binding.star4.setImageResource(R.drawable.rate_star_unfill);
        this.binding.star5.setImageResource(R.drawable.rate_star_unfill);
    }
}
