// Plain stand-in for the ad services' shrunk mediation ad configuration a_2: keeps its request values.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public final Context context;
    public final String adUnitId;
    public final Bundle additionalParameters;
    public final Bundle mediationExtras;
    public final boolean isTesting;
    public final Location location;
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeConsent;
    public final String maxAdContentRating;
    public final String extraInfo;

    public a_2(Context context, String adUnitId, Bundle additionalParameters, Bundle mediationExtras,
               boolean isTesting, Location location, int tagForChildDirectedTreatment,
               int tagForUnderAgeConsent, String maxAdContentRating, String extraInfo) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.additionalParameters = additionalParameters;
        this.mediationExtras = mediationExtras;
        this.isTesting = isTesting;
        this.location = location;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeConsent = tagForUnderAgeConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.extraInfo = extraInfo;
    }
}
