/*
 * Stand-in for react-native-maps' marker view (m_2 in its shrunk build): its React context, its
 * identifier and its callout view.
 */
package com.rnmaps.maps;

import android.content.Context;
import android.view.View;

public class m_2 extends View {
    public final Context N;
    private final String identifier;
    public View calloutView;

    public m_2(Context context, String identifier) {
        super(context);
        this.N = context;
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public View getCalloutView() {
        return calloutView;
    }
}
