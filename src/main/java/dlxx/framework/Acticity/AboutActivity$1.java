/*
 * Click listener that closes the AboutActivity it was constructed with each time the bound view is
 * tapped.
 */
package dlxx.framework.Acticity;

import android.view.View;

public class AboutActivity$1
  implements View.OnClickListener
{
  public final AboutActivity activity;

  public AboutActivity$1(AboutActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
