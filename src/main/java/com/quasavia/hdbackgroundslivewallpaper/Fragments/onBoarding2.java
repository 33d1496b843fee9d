/*
 * Second onboarding page: it inflates its binding and passes the context to HelperResizer. It then
 * gives the logo a fixed size, sets top margins on the caption and the logo, and returns the
 * binding's RelativeLayout root as the fragment view.
 */
package com.quasavia.hdbackgroundslivewallpaper.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.databinding.FragmentOnBoarding2Binding;

public class onBoarding2 extends Fragment {

    FragmentOnBoarding2Binding binding;

    public onBoarding2() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentOnBoarding2Binding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        HelperResizer.getheightandwidth(getContext());

        // The logo is set to 1062 by 605, with a top margin of 30, while the caption gets a top
        // margin of 50.
        HelperResizer.setSize(binding.logo2,1062,605);
        HelperResizer.setMargin(binding.onboardText2, 0, 50, 0, 0);
        HelperResizer.setMargin(binding.logo2, 0, 30, 0, 0);

        return root;
    }
}
