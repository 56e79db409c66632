/*
 * Holds one developer menu entry: a title, a key and the action to run for it. All three are set
 * only in the constructor and read through getters.
 */
package com.zenbedex.wm.controller.develop.item;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.data.model.BaseModel;

public class DevelopItem extends BaseModel
{

  private String mTitle;
  private String mKey;
  private Consumer mAction;

  public DevelopItem(String pTitle, String pKey, Consumer pAction)
  {
    mTitle = pTitle;
    mKey = pKey;
    mAction = pAction;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public String getKey()
  {
    return mKey;
  }

  public Consumer getAction()
  {
    return mAction;
  }
}
