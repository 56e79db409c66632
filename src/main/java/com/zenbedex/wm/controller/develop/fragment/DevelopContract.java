/*
 * Pairs the developer screen's view, which shows a title and holds a listener, with the listener
 * that starts and stops the test.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.zenbedex.wm.controller.activity.Listener;

public interface DevelopContract
{

  interface DevelopView extends Listener<DevelopListener>
  {
    void setTitleText(String pText);

    void setListener(DevelopListener pListener);
  }

  public interface DevelopListener
  {

    void start();

    void stop();
  }
}
