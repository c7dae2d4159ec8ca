/*
 * Unmarshals NetworkResponse objects through NetworkResponse.readFromParcel. The untyped Creator
 * methods forward to create and newTypedArray, so typed and untyped callers get the same results.
 */
package anetwork.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.NetworkResponse;

public final class NetworkResponseCreator implements Parcelable.Creator
{
   public NetworkResponse create(Parcel parcel)
   {
      return NetworkResponse.readFromParcel(parcel);
   }
   
   public NetworkResponse[] newTypedArray(int size)
   {
      return new NetworkResponse[size];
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
