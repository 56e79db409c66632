/*
 * Collects a title, an enabled flag and an action through chained setters that each return this,
 * and exposes them through getters. A field left unset stays null, and enabled stays false until
 * setEnabled is called.
 */
package com.zenbedex.wm.controller.develop.item;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.data.model.BaseModel;

public class DevelopItemBuilder extends BaseModel
{
  private String mTitle;
  private boolean mEnabled;
  private Consumer mAction;

  public DevelopItemBuilder setAction(Consumer pAction)
  {
    mAction = pAction;
    return this;
  }

  public DevelopItemBuilder setTitle(String pTitle)
  {
    mTitle = pTitle;
    return this;
  }

  public DevelopItemBuilder setEnabled(boolean pEnabled)
  {
    mEnabled = pEnabled;
    return this;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  public Consumer getAction()
  {
    return mAction;
  }

}
