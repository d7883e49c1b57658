/*
 * Writes three strings into a size-prefixed safe-parcel object that ThreeStringParcelCreator reads
 * back by field id.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three strings written as safe-parcel fields 1, 2 and 3. Reading must use the same ids.
 */
public final class ThreeStringParcel extends AbstractSafeParcelable {
    /**
     * Parcelable requires this static field; Android uses it to rebuild the object.
     */
    public static final Parcelable.Creator<ThreeStringParcel> CREATOR = new ThreeStringParcelCreator();
    public final String p;
    public final String q;
    public final String r;

    public ThreeStringParcel(String p, String q, String r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Returns the position of the header; finishObjectHeader writes the object's total size
        // there, and the reader uses that size to find the end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // false: a null string is left out rather than written as null.
        SafeParcelWriter.writeString(parcel, 1, p, false);
        SafeParcelWriter.writeString(parcel, 2, q, false);
        SafeParcelWriter.writeString(parcel, 3, r, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
