// Stand-in for the Youmi ad SDK's setup: ad services are not rebuilt here, so init does nothing.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	public static void init(Context context, String appId, String appSecret, int requestInterval,
			boolean testMode) {
	}
}
