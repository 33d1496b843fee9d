package com.quasavia.hdbackgroundslivewallpaper;

/**
 * Empty class with no members, so it holds no state and runs no code.
 */
public class DataBindingTriggerClass {
}
