// Stand-in for the measurement SDK's initialization parameters (zzy), a SafeParcelable of eight fields.
// No registry serves play-services-measurement; written from its creator, app.data.ParcelCreator.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.data.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzy extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzy> CREATOR = new ParcelCreator();

  public final long zza;
  public final long zzb;
  public final boolean zzc;
  public final String zzd;
  public final String zze;
  public final String zzf;
  public final Bundle zzg;
  public final String zzh;

  public zzy(long zza, long zzb, boolean zzc, String zzd, String zze, String zzf, Bundle zzg,
      String zzh) {
    this.zza = zza;
    this.zzb = zzb;
    this.zzc = zzc;
    this.zzd = zzd;
    this.zze = zze;
    this.zzf = zzf;
    this.zzg = zzg;
    this.zzh = zzh;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeLong(parcel, 1, zza);
    SafeParcelWriter.writeLong(parcel, 2, zzb);
    SafeParcelWriter.writeBoolean(parcel, 3, zzc);
    SafeParcelWriter.writeString(parcel, 4, zzd, false);
    SafeParcelWriter.writeString(parcel, 5, zze, false);
    SafeParcelWriter.writeString(parcel, 6, zzf, false);
    SafeParcelWriter.writeBundle(parcel, 7, zzg, false);
    SafeParcelWriter.writeString(parcel, 8, zzh, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
