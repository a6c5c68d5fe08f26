// Stand-in for com.amulyakhare.textdrawable.TextDrawable (amulyakhare TextDrawable, served by no
// registry reachable here): a filled shape with a short text, e.g. initials, centred on it in
// white, the text half as tall as the shape.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public class TextDrawable extends ShapeDrawable {

  private final String text;
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private TextDrawable(Shape shape, String text, int color) {
    super(shape);
    this.text = text;
    getPaint().setColor(color);
    textPaint.setColor(Color.WHITE);
    textPaint.setTypeface(Typeface.DEFAULT);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public static IShapeBuilder builder() {
    return new Builder();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (text == null || text.isEmpty()) {
      return;
    }
    Rect bounds = getBounds();
    textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
    float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
  }

  public interface IShapeBuilder {
    TextDrawable buildRound(String text, int color);
  }

  private static final class Builder implements IShapeBuilder {
    @Override
    public TextDrawable buildRound(String text, int color) {
      return new TextDrawable(new OvalShape(), text, color);
    }
  }
}
