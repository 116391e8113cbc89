/*
 * Stand-in for react-native-maps' polyline view (u_2 in its shrunk build): a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class u_2 extends View {
    public u_2(Context context) {
        super(context);
    }
}
