// Plain stand-in for the ad services' mediation request options.
package adclient;

public class MediationRequestOptions {
}
