/*
 * Stand-in for react-native-maps' polygon view (t_2 in its shrunk build): a plain view with an id.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class t_2 extends View {
    public t_2(Context context) {
        super(context);
    }
}
