// Stand-in for a Fresco memory cache settings supplier (renamed com.facebook.soloader.o_2 in this
// build), made from the app's context.
package com.facebook.soloader;

import android.content.Context;

public final class o_2 {

    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }
}
