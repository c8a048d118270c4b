package pager;

import android.view.View;
import android.view.ViewGroup;

/**
 * A pager's pages: how many there are, and how one leaves its container.
 */
public abstract class PagerAdapterBase {

    public abstract int getCount();

    public abstract void removePage(ViewGroup container, View view);
}
