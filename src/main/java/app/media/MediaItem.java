/*
 * Describes one picked media file, written to a Parcel for passing between components, with
 * equality decided by the file path alone.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItem implements Parcelable {

    /**
     * Rebuilds items from a Parcel, so its read order has to match the write order in
     * writeToParcel below.
     */
    public static final Creator<MediaItem> CREATOR = new parcels.CreatorFactory(18);
    public String fileName;
    public long size;
    public String path;
    public String mimeType;
    public Uri uri;
    public long dateAdded;
    public long dateModified;
    public boolean selected;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
       // Items are equal only when both paths are non-null and equal, so an item with a null path
       // equals nothing, not even itself.
       MediaItem obj;
       String s1;
       String s2;
        if(o == null)
            return false;

        if(!(o instanceof MediaItem))
            return false;

        obj = (MediaItem)o;
        s1 = this.path;
        if(s1 != null) {
            s2 = obj.path;
            return s2 != null ? s1.equals(s2) : false;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is path, fileName, dateAdded, mimeType, size, dateModified, selected, uri;
        // selected goes out as one byte, 1 for true and 0 for false.
        parcel.writeString(path);
        parcel.writeString(fileName);
        parcel.writeLong(dateAdded);
        parcel.writeString(mimeType);
        parcel.writeLong(size);
        parcel.writeLong(dateModified);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeParcelable(uri, flags);
    }

}
