/*
 * Checks that ViewFinder.findViewByTag walks the tree depth first, a parent before its children,
 * and returns the first view whose String tag under one fixed key equals the search value.
 */
package app.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {

    @Test
    public void findsFirstStringTagDepthFirst() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout branch = new FrameLayout(context);
        View deep = new View(context);
        View later = new View(context);
        View numbered = new View(context);
        root.addView(branch);
        branch.addView(deep);
        root.addView(later);
        root.addView(numbered);
        deep.setTag(2131231219, "pin");
        later.setTag(2131231219, "pin");
        numbered.setTag(2131231219, 7);

        // deep sits under branch, the first child of root, so it is reached before later even
        // though both carry "pin".
        assertSame(deep, ViewFinder.findViewByTag(root, "pin"));
        // A non-String tag counts as no tag, so it matches a search for null.
        assertSame(root, ViewFinder.findViewByTag(root, null));
        root.setTag(2131231219, "root");
        branch.setTag(2131231219, "branch");
        deep.setTag(2131231219, "x");
        later.setTag(2131231219, "y");
        // Every view except numbered now has a String tag, so numbered, whose tag is an Integer,
        // is the first match for null.
        assertSame(numbered, ViewFinder.findViewByTag(root, null));
        assertNull(ViewFinder.findViewByTag(root, "missing"));
    }
}
