/*
 * A title bar view that fills its background with the title bar colour and puts a refresh button
 * at its end.
 */
package com.core.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.core.R;

/**
 * The bar at the top of a screen, with a refresh action on its end.
 */
public class TitleBar extends FrameLayout {

    public final Button refreshView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getColor(R.color.titlebar));
        refreshView = new Button(context);
        refreshView.setText(R.string.titlebar_refresh);
        // The button keeps its own width and takes the bar's full height, aligned to the end.
        addView(refreshView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /**
     * Replaces any listener set before on the refresh button.
     */
    public void setListener(OnClickListener listener) {
        refreshView.setOnClickListener(listener);
    }
}
