// Stand-in for a Fresco memory cache settings supplier (renamed soloader.o_2 here).
package com.facebook.soloader;

import android.content.Context;

public final class o_2 {

    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }
}
