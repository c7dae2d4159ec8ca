/*
 * Unmarshals DefaultProgressEvent objects through DefaultProgressEvent.readFromParcel. The untyped
 * Creator methods forward to create and newTypedArray, so typed and untyped callers get the same
 * results.
 */
package anetwork.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultProgressEvent;

public final class DefaultProgressEventCreator implements Parcelable.Creator
{
   public DefaultProgressEvent create(Parcel parcel)
   {
      return DefaultProgressEvent.readFromParcel(parcel);
   }
   
   public DefaultProgressEvent[] newTypedArray(int size)
   {
      return new DefaultProgressEvent[size];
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
