// Stand-in for androidx.activity.result.ActivityResult (Google's repository can't be reached here):
// the result code and data an activity returned.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
