// Stand-in for the ad SDK's AdRequest, which the registries here do not serve: an empty request.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
