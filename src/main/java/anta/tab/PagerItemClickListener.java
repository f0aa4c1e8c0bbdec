/*
 * Click handler that moves the host's ViewPager2, found by the view_pager id, to the page index
 * fixed when the listener was built.
 */
package anta.tab;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.xinBananavideo.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PagerItemClickListener implements View.OnClickListener {
  public final PagerHost host;

  public final int position;

  public PagerItemClickListener(PagerHost host, int position) {
    this.host = host;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Throws at once if host is null, before the view lookup.
    Intrinsics.checkNotNullParameter(host, "this$0");
    ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(position);
  }
}
