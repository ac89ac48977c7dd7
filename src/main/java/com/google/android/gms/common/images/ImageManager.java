/*
 * Declares a final class that holds static state shared by all instances, plus per-instance
 * context, handler, executor and three maps.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.js;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImageManager {

    static final Object a = new Object();
    /**
     * Static and raw-typed, so this one set is shared by every instance and accepts any object.
     */
    static HashSet b = new HashSet();
    Context c;
    Handler d;
    ExecutorService e;
    b f;
    js g;
    Map h;
    Map i;
    Map j;

}
