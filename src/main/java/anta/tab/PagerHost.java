/*
 * Lets click listeners look up views on the tab host; BaseTabActivity satisfies it through its
 * inherited Activity method.
 */
package anta.tab;

import android.view.View;

public interface PagerHost {
  <T extends View> T findViewById(int id);
}
