/*
 * Compound view that shows a single date as separate year, month-name and two-digit day texts and
 * lets the user change it with a date picker dialog. The chosen date lives in one Calendar field:
 * setDate writes its fields and refreshes the three texts, and tapping the root container opens a
 * picker seeded from that Calendar whose callback goes back through setDate. Each constructor
 * inflates the layout first, so the text views exist before the initial date, today, is shown.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseActivity;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import ee.krauta.android.app.R;

import java.util.Calendar;
import java.util.TimeZone;

public class DateTextView extends LinearLayout {
  /**
   * Mutable and returned directly by getDate, so callers see later changes, and edits they make to
   * it do not refresh the texts.
   */
  public final Calendar calendar = Calendar.getInstance();

  public View rootContainer;
  public TextView yearText;
  public TextView monthText;
  public TextView dayText;

  public DateTextView(Context context) {
    super(context);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public DateTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_date_time_text_view, this, true);
    rootContainer = findViewById(R.id.root_container);
    yearText = findViewById(R.id.year);
    monthText = findViewById(R.id.month);
    dayText = findViewById(R.id.day);

    rootContainer.setOnClickListener(this::handleRootClick);
    setDate(Calendar.getInstance());
  }

  @NonNull
  public Calendar getDate() {
    return calendar;
  }

  public void setDate(Calendar calendar) {
    this.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
  }

  public void handleRootClick(View v) {
    openChooser();
  }

  private void handleDateSet(DatePickerDialog dialog, int year, int month, int day) {
    setDate(year, month, day);
  }

  private void openChooser() {
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    // Prepare the picker with the currently shown date. The picker reports the chosen date through
    // handleDateSet, which stores it and refreshes the texts.
    DatePickerDialog dp = DatePickerDialog.newInstance(this::handleDateSet, year, month, day);

    // The cast requires this view to sit inside a BaseActivity; with any other context it throws
    // ClassCastException here.
    dp.show(((BaseActivity) getContext()).getFragmentManager(), "dialog");
  }

  private void setDate(int year, int month, int day) {
    // Month uses Calendar's zero-based numbering, the same value openChooser seeds the picker
    // with, so 0 is January.
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);

    yearText.setText(String.valueOf(year));
    monthText.setText(TimeUtils.getFormatter("MMMM").format(calendar.getTime()));
    dayText.setText(TimeUtils.getFormatter("dd").format(calendar.getTime()));
  }
}
