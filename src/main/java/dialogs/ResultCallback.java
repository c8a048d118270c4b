package dialogs;

import java.util.List;

/**
 * Receives the picked images.
 */
public interface ResultCallback {
    void onResult(List list);
}
