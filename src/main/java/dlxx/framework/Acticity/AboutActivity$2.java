/*
 * Item-click listener that stores the tapped row's position in the activity's mSelectItem field,
 * then tells the activity's adapter that its data changed so the list can redraw.
 */
package dlxx.framework.Acticity;

import android.view.View;
import android.widget.AdapterView;

public class AboutActivity$2
  implements AdapterView.OnItemClickListener
{
  public final AboutActivity activity;

  public AboutActivity$2(AboutActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.mSelectItem = position;
    // Notifying after the assignment means any redraw already sees the new selected position.
    AboutActivity.getAdapter(this.activity).notifyDataSetChanged();
    switch (position)
    {
      default:
    }
  }
}
