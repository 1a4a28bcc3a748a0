/*
 * Subclass of a_2 whose only code is a constructor. The constructor passes the context, ad unit
 * id, both bundles, test flag, location, both tag ints, the rating string and the extra info to
 * the parent in the same order.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import adclient.MediationRequestOptions;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The annotation marks every constructor parameter as non-null by default for tools that read it,
 * including location and requestAgentCreator.
 */
@ParametersAreNonnullByDefault
public class e_2 extends a_2
{
    // The last argument is accepted but not passed on.
    public e_2(
            Context context,
            String adUnitId,
            Bundle additionalParameters,
            Bundle mediationExtrasBundle,
            boolean isTesting,
            Location location,
            int tagForChildDirectedTreatment,
            int tagForUnderAgeConsent,
            String maxAdContentRating,
            String extraInfo,
            MediationRequestOptions requestAgentCreator)
    {super(context, adUnitId, additionalParameters, mediationExtrasBundle, isTesting,
            location, tagForChildDirectedTreatment, tagForUnderAgeConsent,
            maxAdContentRating, extraInfo);
    }
}
