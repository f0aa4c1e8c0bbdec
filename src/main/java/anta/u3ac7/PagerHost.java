package anta.u3ac7;

import android.view.View;

public interface PagerHost {
  <T extends View> T findViewById(int id);
}
