/*
 * Unmarshals ParcelableRequest objects through ParcelableRequest.readFromParcel. The untyped
 * Creator methods forward to create and newTypedArray, so typed and untyped callers get the same
 * results.
 */
package anetwork.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.ParcelableRequest;

public final class ParcelableRequestCreator implements Parcelable.Creator
{
   public ParcelableRequest create(Parcel parcel)
   {
      return ParcelableRequest.readFromParcel(parcel);
   }
   
   public ParcelableRequest[] newTypedArray(int size)
   {
      return new ParcelableRequest[size];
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
