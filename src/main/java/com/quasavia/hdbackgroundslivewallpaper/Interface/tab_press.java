/*
 * One-method callback that hands an int position to whoever implements it.
 */
package com.quasavia.hdbackgroundslivewallpaper.Interface;

public interface tab_press {
    void presetClick(int position);
}
