/*
 * Turns a click on a view into starting the stored intent from the stored context.
 */
package dynamic;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Starts the intent that resolves the Play services status.
 */
public final class InstallerClickListener implements View.OnClickListener {
    private final Context context;
    private final Intent intent;

    public InstallerClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not used; each click starts the same intent again.
        context.startActivity(intent);
    }
}
