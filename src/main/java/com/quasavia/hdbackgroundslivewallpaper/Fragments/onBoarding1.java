/*
 * First onboarding page: it inflates its layout through view binding and keeps the binding in a
 * field. It then sizes and positions the logo and caption with HelperResizer and returns the
 * binding's root as the fragment's view.
 */
package com.quasavia.hdbackgroundslivewallpaper.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer;
import com.quasavia.hdbackgroundslivewallpaper.databinding.FragmentOnBoarding1Binding;

public class onBoarding1 extends Fragment {

    FragmentOnBoarding1Binding binding;

    public onBoarding1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentOnBoarding1Binding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();

        // getheightandwidth receives the context before any setSize or setMargin call. The three
        // onboarding pages here all keep this order.
        HelperResizer.getheightandwidth(getContext());

        HelperResizer.setSize(binding.logo1,1049,691);
        HelperResizer.setMargin(binding.onboardText1, 0, 50, 0, 0);
        HelperResizer.setMargin(binding.logo1, 0, 30, 0, 0);


        return root;
    }
}
