/*
 * Unmarshals DefaultFinishEvent objects by delegating to DefaultFinishEvent.CREATOR. The untyped
 * Creator methods forward to create and newTypedArray, so typed and untyped callers get the same
 * objects.
 */
package anetwork.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.aidl.DefaultFinishEvent;

public final class DefaultFinishEventCreator implements Parcelable.Creator
{
   public DefaultFinishEvent create(Parcel parcel)
   {
      return DefaultFinishEvent.CREATOR.createFromParcel(parcel);
   }
   
   public DefaultFinishEvent[] newTypedArray(int size)
   {
      return new DefaultFinishEvent[size];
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
