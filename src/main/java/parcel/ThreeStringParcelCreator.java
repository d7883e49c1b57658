/*
 * Rebuilds a ThreeStringParcel from what its writeToParcel wrote, reading fields by id until the
 * size given in the object header is used up.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * CREATOR of ThreeStringParcel: reads back the strings of safe-parcel fields 1, 2 and 3; a field
 * left out stays null, and a field of another id is skipped.
 */
public final class ThreeStringParcelCreator implements Parcelable.Creator<ThreeStringParcel> {

    @Override
    public ThreeStringParcel createFromParcel(Parcel parcel) {
        // This is the position just past the object, taken from the size in its header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String p = null;
        String q = null;
        String r = null;
        // Fields may come in any order, because each header carries its own id and length.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    p = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    q = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    r = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the header's length keeps the loop aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ThreeStringParcel(p, q, r);
    }

    @Override
    public ThreeStringParcel[] newArray(int size) {
        return new ThreeStringParcel[size];
    }
}
