/*
 * Integer ids the bindings compare in setVariable; each name maps to one id.
 */
package com.meldatro.apps.selleza;

/**
 * Data-binding variable ids of the app's layouts.
 */
public class BR {
    /**
     * _all, 0, stands for every property in notifyPropertyChanged.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int item = 2;
    public static final int view = 3;
    public static final int position = 4;
    public static final int viewModel = 5;
}
