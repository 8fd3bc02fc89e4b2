// Stand-in for RongCloud IMKit's CircleProgressView (not served by any registry here): a ring filled to progress/1000.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private int progress;

  public CircleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(8f);
    paint.setColor(Color.RED);
  }

  public void setProgress(int progress, boolean animate) {
    this.progress = Math.max(0, Math.min(1000, progress));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float inset = paint.getStrokeWidth() / 2;
    oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
    canvas.drawArc(oval, -90f, 360f * progress / 1000, false, paint);
  }
}
