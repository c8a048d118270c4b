/*
 * Groups media items under a key and a label, and compares two selections by those two strings.
 */
package app.media;

import java.util.List;

public final class MediaSelection {

    public String key;
    public String label;
    public MediaItem item;
    public List<MediaItem> items;

    @Override
    public final boolean equals(Object o) {
        if(o == null)
            return false;

        if(!(o instanceof MediaSelection))
            return false;

        MediaSelection obj = (MediaSelection)o;
        String key2 = obj.key;
        // Needs the other's key and this label to be non-null; a mismatch falls back to
        // Object.equals, true only for the same instance.
        if(key2 != null && label != null)  {
            if(key2.equals(key) && label.equals(obj.label))
                return true;

            return super.equals(o);
        }
        return false;
    }

}
