package W2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * CREATOR of a_2: reads back the strings of safe-parcel fields 1, 2 and 3; a field left out stays
 * null, and a field of another id is skipped.
 */
public final class b_2 implements Parcelable.Creator<a_2> {

    @Override
    public a_2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String p = null;
        String q = null;
        String r = null;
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
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new a_2(p, q, r);
    }

    @Override
    public a_2[] newArray(int size) {
        return new a_2[size];
    }
}
