/*
 * Stand-in for react-native-maps' ground overlay view (s_2 in its shrunk build): a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class s_2 extends View {
    public s_2(Context context) {
        super(context);
    }
}
