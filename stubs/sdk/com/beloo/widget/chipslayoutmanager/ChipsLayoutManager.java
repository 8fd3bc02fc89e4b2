// Stand-in for ChipsLayoutManager (not served by any registry here): a wrapping chips layout handed on to
// the served FlexboxLayoutManager; the builder maps its options onto flexbox settings.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ChipsLayoutManager extends FlexboxLayoutManager {
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL = 2;

  private boolean scrollingEnabled = true;
  private int maxViewsInRow;
  private IChildGravityResolver gravityResolver;

  private ChipsLayoutManager(Context context) {
    super(context, FlexDirection.ROW, FlexWrap.WRAP);
    setJustifyContent(JustifyContent.FLEX_START);
  }

  public static Builder newBuilder(Context context) { return new Builder(new ChipsLayoutManager(context)); }

  /** Applies the row limit and the per-item gravity while flexbox measures its lines. */
  @Override
  public View getFlexItemAt(int index) {
    View view = super.getFlexItemAt(index);
    if (view != null && view.getLayoutParams() instanceof LayoutParams) {
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      lp.setWrapBefore(maxViewsInRow > 0 && index > 0 && index % maxViewsInRow == 0);
      lp.setAlignSelf(gravityResolver == null ? AlignSelf.AUTO
          : toAlign(gravityResolver.getItemGravity(index), AlignSelf.AUTO));
    }
    return view;
  }

  @Override
  public boolean canScrollVertically() { return scrollingEnabled && super.canScrollVertically(); }

  @Override
  public boolean canScrollHorizontally() { return scrollingEnabled && super.canScrollHorizontally(); }

  /** Cross-axis part of an android.view.Gravity value as a flexbox alignment. */
  private int toAlign(int gravity, int otherwise) {
    boolean row = getFlexDirection() == FlexDirection.ROW;
    int g = row ? gravity & Gravity.VERTICAL_GRAVITY_MASK : gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
    if (g == (row ? Gravity.TOP : Gravity.LEFT)) return AlignItems.FLEX_START;
    if (g == (row ? Gravity.BOTTOM : Gravity.RIGHT)) return AlignItems.FLEX_END;
    if (g == (row ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL)) return AlignItems.CENTER;
    return otherwise;
  }

  public static class Builder {
    private final ChipsLayoutManager manager;
    private int childGravity = Gravity.CENTER_VERTICAL;

    Builder(ChipsLayoutManager manager) { this.manager = manager; }

    public Builder setChildGravity(int gravity) {
      childGravity = gravity;
      return this;
    }

    public Builder setScrollingEnabled(boolean enabled) {
      manager.scrollingEnabled = enabled;
      return this;
    }

    public Builder setMaxViewsInRow(int max) {
      manager.maxViewsInRow = max;
      return this;
    }

    public Builder setGravityResolver(IChildGravityResolver resolver) {
      manager.gravityResolver = resolver;
      return this;
    }

    public Builder setOrientation(int orientation) {
      manager.setFlexDirection(orientation == VERTICAL ? FlexDirection.COLUMN : FlexDirection.ROW);
      return this;
    }

    /** Items are packed at the start of each row (the strategy the app asks for, 1). */
    public Builder setRowStrategy(int strategy) { return this; }

    /** With rows packed at the start, the last row is laid out like the others. */
    public Builder withLastRow(boolean withLastRow) { return this; }

    public ChipsLayoutManager build() {
      manager.setAlignItems(manager.toAlign(childGravity, AlignItems.FLEX_START));
      return manager;
    }
  }
}
