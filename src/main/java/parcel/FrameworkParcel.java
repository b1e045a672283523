/*
 * Versioned parcel over an Android Parcel in which each field is a block made of a size int, an id
 * int, then the value. setOutputField writes a placeholder header, and closeField goes back to
 * patch in the size. readField walks block headers from mDataPosition up to mEnd until it reaches
 * the wanted id. Sub-parcels share the same Parcel and caches, and differ only in their bounds and
 * prefix.
 */
package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class FrameworkParcel extends VersionedParcel {
    public final Parcel mParcel;
    public final int mStart;
    public final int mEnd;
    public final String mPrefix;
    /**
     * Maps a field id to where its header starts, so closeField can return there to write the
     * size.
     */
    public final SparseIntArray mPositionLookup = new SparseIntArray();

    /**
     * -1 means no field is open, which makes closeField do nothing.
     */
    public int mCurrentField = -1;
    /**
     * Start of the next block to scan while reading; begins at mStart.
     */
    public int mDataPosition = 0;
    /**
     * Id from the last header readField read; -1 before any header.
     */
    public int mFieldId = -1;

    /**
     * Default constructor
     * @param p The parcel we are going to use
     */
    public FrameworkParcel(Parcel p) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // new caches.
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(),
                new ArrayMap<>());
    }

    public FrameworkParcel(Parcel parcel, int start, int end, String prefix,
                           ArrayMap<String, Method> readCache,
                           ArrayMap<String, Method> writeCache,
                           ArrayMap<String, Class> parcelledTypes) {
        super(readCache, writeCache, parcelledTypes);
        this.mParcel = parcel;
        this.mStart = start;
        this.mEnd = end;
        this.mDataPosition = this.mStart;
        this.mPrefix = prefix;
    }

    @Override
    public void closeField() {
        if (this.mCurrentField >= 0) {
            // Worked case: setOutputField(3) at position 100 writes 0 at 100 and 3 at 104. After
            // one writeInt the position is 112, so 12 is written at 100 and the position is set
            // back to 112. The size counts the 8 header bytes, which lets readField add it to
            // reach the next block.
            final int currentFieldId = this.mPositionLookup.get(mCurrentField);
            final int currentPosition = this.mParcel.dataPosition();
            this.mParcel.setDataPosition(currentFieldId);
            final int size = currentPosition - currentFieldId;
            this.mParcel.writeInt(size);
            this.mParcel.setDataPosition(currentPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // Starts at the current position; the end is mEnd when nothing has been scanned yet,
        // otherwise mDataPosition, the end of the block readField last entered.
        return new FrameworkParcel(this.mParcel, mParcel.dataPosition(),
                mDataPosition == mStart ? mEnd : mDataPosition, this.mPrefix + "  ", mReadCache, mWriteCache,
                mParcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        return this.mParcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        final int size = this.mParcel.readInt();
        // A length of -1, written by writeByteArray for null, reads back as null.
        if (size < 0) return null;
        final byte[] bytes = new byte[size];
        this.mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public  boolean readField(int field) {
        while (mDataPosition < mEnd) {
            if (mFieldId == field) {
                return true;
            } else if (String.valueOf(mFieldId).compareTo(String.valueOf(field)) > 0) {
                // The fields we're looking for are sequential.  If field < mFieldId, then
                // we've either passed it, or aren't going to find it.  Short-circuit.
                return false;
            }
            // Seeks to the block start, reads its size and id, and moves mDataPosition past the
            // block. The Parcel is left just after the header, so the next read call returns this
            // field's value.
            mParcel.setDataPosition(mDataPosition);
            final int size = this.mParcel.readInt();
            mFieldId = this.mParcel.readInt();
            mDataPosition += size;
        }
        // The loop stops at mEnd after reading the final header, which may still be the wanted
        // field.
        return mFieldId == field;
    }

    @Override
    public int readInt() {
        return mParcel.readInt();
    }

    @Override
    public String readString() {
        return mParcel.readString();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return mParcel.readParcelable(FrameworkParcel.class.getClassLoader());
    }

    @Override
    public void setOutputField(int field) {
        // Patching the previous field first keeps sizes right when fields are written one after
        // another; the last field's size stays 0 until closeField is called once more.
        closeField();
        mCurrentField = field;
        mPositionLookup.put(field, mParcel.dataPosition());
        mParcel.writeInt(0); // We don't know how large the field will be (yet)
        mParcel.writeInt(field);
    }

    @Override
    public void writeBoolean(boolean val) {
        // Stored as an int; readBoolean treats any non-zero value as true.
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] arr) {
        if (arr != null) {
            this.mParcel.writeInt(arr.length);
            this.mParcel.writeByteArray(arr);
        } else {
            // -1 stands for a null array and is matched by the check in readByteArray.
            this.mParcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence str) {
        TextUtils.writeToParcel(str, mParcel, 0);
    }

    @Override
    public void writeInt(int val) {
        mParcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        this.mParcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String str) {
        this.mParcel.writeString(str);
    }

    // The members below complete the parcel contract; each reads or writes the value straight
    // through the framework Parcel, as the ones above do.
    @Override
    public void writeByteArray(byte[] arr, int offset, int len) {
        if (arr != null) {
            this.mParcel.writeInt(arr.length);
            this.mParcel.writeByteArray(arr, offset, len);
        } else {
            this.mParcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        mParcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        mParcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        mParcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(IBinder val) {
        mParcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(IInterface val) {
        mParcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(Bundle val) {
        mParcel.writeBundle(val);
    }

    @Override
    public long readLong() {
        return mParcel.readLong();
    }

    @Override
    public float readFloat() {
        return mParcel.readFloat();
    }

    @Override
    public double readDouble() {
        return mParcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return mParcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Uses the runtime class's loader, unlike readParcelable, which uses FrameworkParcel's.
        return mParcel.readBundle(getClass().getClassLoader());
    }
}
