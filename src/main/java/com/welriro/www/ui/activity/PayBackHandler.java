package com.welriro.www.ui.activity;

/**
 * Runs when the user leaves a pay page with the back key, before the page closes with result 300.
 */
public final class PayBackHandler {
    private PayBackHandler() {
    }

    public static void onBack() {
    }
}
