// Stand-in for the Wooboo ad SDK's banner: ad services are not rebuilt here. It shows a plain
// banner in the colours it is given and fetches nothing.
package com.wooboo.adlib_android;

import android.content.Context;
import android.widget.TextView;

public class WoobooAdView extends TextView {
	public WoobooAdView(Context context, int backgroundColor, int textColor, boolean testing,
			int refreshInterval, String keywords) {
		super(context);
		setBackgroundColor(backgroundColor);
		setTextColor(textColor);
		setText("广告");
	}
}
