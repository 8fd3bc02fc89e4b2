// Stand-in for ChipsLayoutManager's IChildGravityResolver (not served by any registry here): gravity of the item at a position.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
  int getItemGravity(int position);
}
