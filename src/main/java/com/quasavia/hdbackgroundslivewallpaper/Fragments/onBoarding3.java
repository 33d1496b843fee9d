/*
 * Third onboarding page, built the same way: the binding is inflated and HelperResizer receives
 * the context. The logo and caption then get their size and margins, and the root view is
 * returned.
 */
package com.quasavia.hdbackgroundslivewallpaper.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.databinding.FragmentOnBoarding3Binding;

public class onBoarding3 extends Fragment {
    FragmentOnBoarding3Binding binding;
    public onBoarding3() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentOnBoarding3Binding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();


        HelperResizer.getheightandwidth(getContext());

        // This page's own binding names its views logo1 and onboardText1. The logo here takes 1080
        // by 1020 with only a 10 top margin.
        HelperResizer.setSize(binding.logo1,1080,1020);
        HelperResizer.setMargin(binding.onboardText1, 0, 50, 0, 0);
        HelperResizer.setMargin(binding.logo1, 0, 10, 0, 0);

        return root;

    }
}
