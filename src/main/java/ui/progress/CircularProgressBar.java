package ui.progress;

import android.content.Context;
import android.widget.ProgressBar;

public final class CircularProgressBar extends ProgressBar {

    /**
     * defined the width of stroke of the spinner.
     */
    public int strokeWidth;

    /**
     * @param context context of the activity on which progress bar to show
     */
    public CircularProgressBar(Context context, int color, int strokeWidth, boolean circular) {
        super(context);
        this.strokeWidth = strokeWidth;
        // The bar starts fully transparent and stays hidden until its alpha is raised.
        setAlpha(0.0f);
        // The circular flag selects round stroke caps in the drawable.
        setIndeterminateDrawable(new CircularProgressDrawable(strokeWidth, color, circular));
    }
}
