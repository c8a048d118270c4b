/*
 * Wraps a BaseActivity as a Kotlin Function0 that returns the activity's layout binding on each
 * call.
 */
package provider;

import base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Gives the activity's layout binding.
 */
public final class ViewBindingProvider implements Function0<Object> {

    public final int kind;
    public final BaseActivity activity;

    public ViewBindingProvider(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returns null when invoked before the activity's onCreate.
        return activity.getLayoutBinding();
    }
}
