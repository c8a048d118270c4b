/*
 * Rebuilds a MediaItem from a parcel and makes arrays of MediaItem.
 */
package parcels;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.MediaItem;

/**
 * Reads a MediaItem back in the order MediaItem.writeToParcel writes it.
 */
public final class CreatorFactory implements Parcelable.Creator<MediaItem> {

    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final MediaItem createFromParcel(Parcel parcel) {
        MediaItem item = new MediaItem();
        item.path = parcel.readString();
        item.fileName = parcel.readString();
        // Each read must match the type and position of the write, or every later field is read
        // wrong.
        item.dateAdded = parcel.readLong();
        item.mimeType = parcel.readString();
        item.size = parcel.readLong();
        item.dateModified = parcel.readLong();
        // The boolean travels as a byte, and any nonzero value reads as true.
        item.selected = parcel.readByte() != 0;
        // Uri's class loader is passed so that the parcelled Uri can be rebuilt.
        item.uri = parcel.readParcelable(Uri.class.getClassLoader());
        return item;
    }

    @Override
    public final MediaItem[] newArray(int size) {
        // The array's elements start as null.
        return new MediaItem[size];
    }
}
