/*
 * WebView whose constructor swaps the context on SDK 21 and 22 before handing it to the WebView
 * superclass.
 */
package com.pelbetra.scenicview.bean;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that Android 5.0/5.1 can inflate: it builds on the application's configuration
 * context instead of the activity's, which those versions' WebView resources reject.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists. On SDK 21
     * or 22 it returns a new context built with an empty Configuration; on every other level it
     * returns the context unchanged.
     */
    private static Context fixedContext(Context context) {
        if (android.os.Build.VERSION.SDK_INT == 21 || android.os.Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
