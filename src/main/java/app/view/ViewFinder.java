/*
 * Searches a view tree depth-first for the first view whose string tag, stored under one fixed
 * key, equals a given string, returning null when none matches.
 */
package app.view;

import util.Checks;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewFinder {

  public static final ArrayList views = new ArrayList();
  public static final HashMap viewCache = new HashMap();

  // Depth-first search for the view whose string tag equals the given one.
  public static final View findViewByTag(View view, String str) {
    Object tag = view.getTag(2131231219);
    // A tag that is not a String is compared as null.
    if (Checks.areEqual(tag instanceof String ? (String) tag : null, str)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      int childCount = ((ViewGroup) view).getChildCount();
      // Children are tried in index order and the first match ends the search, so earlier
      // siblings' subtrees win.
      for (int i = 0; i < childCount; i++) {
        View childAt = ((ViewGroup) view).getChildAt(i);
        Checks.checkNotNull("getChildAt(...)", childAt);
        View findViewByTag = findViewByTag(childAt, str);
        if (findViewByTag != null) {
          return findViewByTag;
        }
      }
    }
    return null;
  }
}
