// Stand-in for Google's ad service: a request for an ad; there is no ad network.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
