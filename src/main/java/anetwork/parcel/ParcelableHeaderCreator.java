/*
 * Unmarshals ParcelableHeader objects by delegating to ParcelableHeader.CREATOR. The untyped
 * Creator methods forward to create and newTypedArray, so typed and untyped callers get the same
 * objects.
 */
package anetwork.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableHeader;

public final class ParcelableHeaderCreator implements Parcelable.Creator
{
   public ParcelableHeader create(Parcel parcel)
   {
      return ParcelableHeader.CREATOR.createFromParcel(parcel);
   }
   
   public ParcelableHeader[] newTypedArray(int size)
   {
      return new ParcelableHeader[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel)
   {
      return create(parcel);
   }

   @Override
   public Object[] newArray(int size)
   {
      return newTypedArray(size);
   }
}
