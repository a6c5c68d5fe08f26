package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.h_2;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.Utils;

import d.g_2;

import ee.krauta.android.app.R;

import f6.d_2;

import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

import l7.i_2;
import l7.l0_2;
import l7.l_2;
import l7.v_2;

import o7.e_2;
import o7.f_2;
import o7.m_2;
import o7.n_2;

import s7.p_2;

import u4.j_2;

/**
 * Rating prompt. A rating below 4 swaps in the feedback form. A rating of 4 or more logs the
 * rating, opens the Play Store and closes the dialog.
 */
public class RatingDialog extends CustomMaterialDialog {
    public final TextView commentView;
    public final ViewGroup feedbackLayout;
    public final Prefs prefs;
    public float rating = 0.0f;
    public final RatingBar ratingBar;
    public final ViewGroup ratingLayout;

    private RatingDialog(Context context) {
        g_2.b_2 builder = new g_2.b_2(context);
        builder.c(R.layout.dialog_rating, false);
        this.dialog = new g_2(builder);
        // The custom view comes from the built dialog, so the findViewById lookups below must run
        // after the dialog is constructed.
        this.view = this.dialog.d_4.o;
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
        // The threshold is strict. For example, 3.5 opens the feedback form and 4.0 goes straight
        // to the store.
        if (value < 4.0f) {
            showFeedbackLayout();
        } else {
            showActualRating();
        }
    }

    private void init() {
        // fromUser is ignored, so a rating change made in code also triggers the feedback or store
        // path.
        this.ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> handleRating(value));
    }

    /**
     * Writes rating, comment and a formatted date under a new time-ordered child of "feedback" in
     * Firebase Realtime Database. The returned task is never awaited here.
     */
    private void logFeedback(float rating, String comment) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("rating", Float.valueOf(rating));
        arrayMap.put("comment", comment);
        arrayMap.put("date", TimeUtils.convertToString(System.currentTimeMillis(), "yyyy MMMM dd HH:mm"));
        d_2 app = d_2.b();
        app.a();
        String databaseUrl = app.c.c;
        // With no configured URL, one is built from the project ID plus the default database host.
        // With neither, this throws.
        if (databaseUrl == null) {
            app.a();
            if (app.c.g == null) {
                throw new g7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            app.a();
            databaseUrl = "https://" + app.c.g + "-default-rtdb.firebaseio.com";
        }
        g7.g_2 database;
        synchronized (g7.g_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new g7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            h_2.k(app, "Provided FirebaseApp must not be null.");
            app.a();
            g7.h_2 component = app.d.a(g7.h_2.class);
            h_2.k(component, "Firebase Database component is not present.");
            f_2 parsedUrl = m_2.c(databaseUrl);
            // The URL must name the database root. Any path part throws.
            if (!parsedUrl.b.isEmpty()) {
                throw new g7.b_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // The repo for this database instance is created once, on first use, under the instance
        // lock.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = v_2.a(database.b, database.a, database);
            }
        }
        n_2.b("feedback");
        i_2 feedbackPath = new i_2("feedback");
        l_2 repo = database.c;
        q7.d_2 queryParams = q7.d_2.i;
        long timestamp = repo.b.a();
        Random random = o7.h_2.a;
        String pushId;
        // Builds a time-ordered key: 8 characters of timestamp followed by 12 random characters
        synchronized (o7.h_2.class) {
            // A key made in the same millisecond reuses the last random digits plus one, so keys
            // from this process still sort in creation order.
            boolean sameTimestamp = timestamp == o7.h_2.b;
            o7.h_2.b = timestamp;
            char[] timestampChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Eight base-64 digits, most significant first. The alphabet is in ASCII order, so
            // string order matches time order. For example, timestamp 65 encodes as "------00".
            for (int i = 7; i >= 0; i--) {
                timestampChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64L));
                timestamp /= 64L;
            }
            // Checks that the timestamp fit in eight digits, that is, below 64^8.
            m_2.b(timestamp == 0L, "");
            builder.append(timestampChars);
            if (sameTimestamp) {
                // Adds one with carry from the last digit. A digit at 63 wraps to 0 and the digit
                // to its left goes up, so ...5,63 becomes ...6,0.
                for (int i = 11; i >= 0; i--) {
                    int[] randomChars = o7.h_2.c;
                    if (randomChars[i] != 63) {
                        randomChars[i] = randomChars[i] + 1;
                        break;
                    }
                    randomChars[i] = 0;
                }
            } else {
                // On a new millisecond, all 12 digits are drawn fresh in 0..63.
                for (int i = 0; i < 12; i++) {
                    o7.h_2.c[i] = o7.h_2.a.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(o7.h_2.c[i]));
            }
            // 8 timestamp characters plus 12 random characters.
            m_2.b(builder.length() == 20, "");
            pushId = builder.toString();
        }
        s7.b_2 childKey = s7.b_2.e(pushId);
        i_2 childPath = feedbackPath.j(childKey);
        g7.d_2 reference = new g7.d_2(repo, childPath);
        s7.m_2 priority = p_2.c(childPath, null);
        Pattern pattern = n_2.a;
        s7.b_2 lastKey = childPath.x();
        // A path whose last key starts with "." is rejected as a write location.
        if (lastKey != null && lastKey.b.startsWith(".")) {
            throw new g7.b_2("Invalid write location: " + childPath.toString());
        }
        new l0_2(childPath).e(arrayMap);
        Object value = p7.a_2.a(arrayMap);
        n_2.c(value);
        s7.m_2 node = s7.n_2.b(value, priority);
        char[] chars = m_2.a;
        j_2 taskSource = new j_2<>();
        o7.l_2 listener = new o7.l_2(taskSource);
        e_2 pair = new e_2<>(taskSource.a, listener);
        repo.o(new g7.c_2(reference, node, pair));
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onLaterClick() {
        dismiss();
    }

    private void onNeverClick() {
        // Sets the flag that makes show() skip this dialog from now on.
        this.prefs.setFeedbackProvided(true);
        dismiss();
    }

    private void onSubmitClick() {
        // The flag is set before logging, so it stays set even if logFeedback throws.
        this.prefs.setFeedbackProvided(true);
        logFeedback(this.rating, this.commentView.getText().toString());
        dismiss();
    }

    private void showActualRating() {
        this.prefs.setFeedbackProvided(true);
        // Ratings of 4 or more are logged with a null comment.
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
        // Shows only after at least one purchase and while no feedback is recorded. Otherwise it
        // returns this without showing.
        if (this.prefs.getPurchaseCount() < 1 || this.prefs.isFeedbackProvided()) {
            return this;
        }
        return (RatingDialog) super.show();
    }
}
