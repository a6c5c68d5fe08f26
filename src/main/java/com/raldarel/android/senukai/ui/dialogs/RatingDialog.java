/*
 * Asks the user for a star rating and routes them by score. Below four, the rating layout is
 * swapped for a comment form. Four or more is recorded right away, Utils.openPlayStore is called
 * and the dialog closes. The constructor inflates the custom layout, looks up its views and wires
 * the four buttons and the rating bar, so every view field is set before show is called. Feedback
 * entries go to the Firebase "feedback" list, and Prefs records that the user has answered, which
 * then stops show from displaying the dialog.
 */
package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.google.firebase.database.FirebaseDatabase;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.Utils;

import com.afollestad.materialdialogs.MaterialDialog;

import ee.krauta.android.app.R;

public class RatingDialog extends CustomMaterialDialog {
    public final TextView commentView;
    public final ViewGroup feedbackLayout;
    public final Prefs prefs;
    /**
     * Last value reported by the rating bar listener, which onSubmitClick sends along with the
     * comment. It stays 0.0 until the bar reports a change.
     */
    public float rating = 0.0f;
    public final RatingBar ratingBar;
    public final ViewGroup ratingLayout;

    private RatingDialog(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_rating, false);
        this.dialog = builder.build();
        this.view = this.dialog.getCustomView();
        this.prefs = Prefs.getInstance(context);
        this.ratingLayout = (ViewGroup) this.view.findViewById(R.id.layout_rating);
        this.feedbackLayout = (ViewGroup) this.view.findViewById(R.id.layout_feedback);
        this.ratingBar = (RatingBar) this.view.findViewById(R.id.rating_bar);
        this.commentView = (TextView) this.view.findViewById(R.id.comment);
        this.view.findViewById(R.id.later).setOnClickListener(v -> onLaterClick());
        this.view.findViewById(R.id.never).setOnClickListener(v -> onNeverClick());
        this.view.findViewById(R.id.cancel).setOnClickListener(v -> onCancelClick());
        this.view.findViewById(R.id.submit).setOnClickListener(v -> onSubmitClick());
        init();
    }

    private void handleRating(float value) {
        this.rating = value;
        // The threshold is strict: 3.5 shows the comment form, while 4.0 takes the store path and
        // closes the dialog.
        if (value < 4.0f) {
            showFeedbackLayout();
        } else {
            showActualRating();
        }
    }

    private void init() {
        this.ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> handleRating(value));
    }

    private void logFeedback(float rating, String comment) {
        ArrayMap feedback = new ArrayMap();
        feedback.put("rating", Float.valueOf(rating));
        feedback.put("comment", comment);
        feedback.put("date", TimeUtils.convertToString(System.currentTimeMillis(), "yyyy MMMM dd HH:mm"));
        // push adds each entry under a new unique child key, so repeated feedback never overwrites
        // an earlier entry.
        FirebaseDatabase.getInstance().getReference("feedback").push().setValue(feedback);
    }

    private void onCancelClick() {
        dismiss();
    }

    /**
     * Unlike onNeverClick, this leaves prefs unchanged, so a later show call can display the
     * dialog again.
     */
    private void onLaterClick() {
        dismiss();
    }

    private void onNeverClick() {
        this.prefs.setFeedbackProvided(true);
        dismiss();
    }

    private void onSubmitClick() {
        this.prefs.setFeedbackProvided(true);
        logFeedback(this.rating, this.commentView.getText().toString());
        dismiss();
    }

    private void showActualRating() {
        this.prefs.setFeedbackProvided(true);
        logFeedback(this.rating, null);
        Utils.openPlayStore(this.view.getContext());
        dismiss();
    }

    private void showFeedbackLayout() {
        this.feedbackLayout.setVisibility(View.VISIBLE);
        this.ratingLayout.setVisibility(View.GONE);
    }

    private void showRatingLayout() {
        this.ratingLayout.setVisibility(View.VISIBLE);
        this.feedbackLayout.setVisibility(View.GONE);
    }

    public static RatingDialog create(Context context) {
        return new RatingDialog(context);
    }

    @Override
    public RatingDialog show() {
        // Displays only when at least one purchase is recorded and feedback has not been marked.
        // For example, a purchase count of 0 returns this without showing anything.
        if (this.prefs.getPurchaseCount() < 1 || this.prefs.isFeedbackProvided()) {
            return this;
        }
        return (RatingDialog) super.show();
    }
}
